package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Serializer for ContentListRequest. All six fields are registered with true, so an empty object
 * decodes to null ids, page 1, size 10 and a null scope and device.
 */
public final class ContentListRequestSerializer implements pa.c0_2 {
    public static final ContentListRequestSerializer INSTANCE;

    private static final na.e_2 descriptor;

    static {
        ContentListRequestSerializer contentListRequestSerializer = new ContentListRequestSerializer();
        INSTANCE = contentListRequestSerializer;
        a1_2 serialDesc = new a1_2("com.brariza.czstudy.shared.model.content.ContentListRequest", contentListRequestSerializer, 6);
        serialDesc.l("category_id", true);
        serialDesc.l("tag_id", true);
        serialDesc.l("page", true);
        serialDesc.l("size", true);
        serialDesc.l("access_scope", true);
        serialDesc.l("device_id", true);
        descriptor = serialDesc;
    }

    @Override
    public final la.a_2[] b() {
        pa.o0_2 longSerializer = pa.o0_2.a;
        la.a_2 nullable = bb.d_2.D(longSerializer);
        la.a_2 nullable2 = bb.d_2.D(longSerializer);
        pa.j0_2 intSerializer = pa.j0_2.a;
        l1_2 stringSerializer = l1_2.a;
        // Index order is two nullable longs, page and size as plain ints, then two nullable
        // strings.
        return new la.a_2[]{nullable, nullable2, intSerializer, intSerializer, bb.d_2.D(stringSerializer), bb.d_2.D(stringSerializer)};
    }

    @Override
    public final la.a_2[] c() {
        return y0_2.b;
    }

    @Override
    public final na.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(ra.p_2 encoder, Object obj) {
        ContentListRequest contentListRequest = (ContentListRequest) obj;
        na.e_2 serialDesc = descriptor;
        ra.p_2 output = encoder.a(serialDesc);
        // Fields equal to their defaults are written only when the format asks for defaults
        Long categoryId = contentListRequest.categoryId;
        if (output.w(serialDesc) || categoryId != null) {
            output.p(serialDesc, 0, pa.o0_2.a, categoryId);
        }
        Long tagId = contentListRequest.tagId;
        if (output.w(serialDesc) || tagId != null) {
            output.p(serialDesc, 1, pa.o0_2.a, tagId);
        }
        int page = contentListRequest.page;
        // The skip values 1 and 10 must stay equal to the defaults the constructor assigns to a
        // missing page or size. Otherwise a skipped value would decode as something else.
        if (output.w(serialDesc) || page != 1) {
            output.l(2, page, serialDesc);
        }
        int size = contentListRequest.size;
        if (output.w(serialDesc) || size != 10) {
            output.l(3, size, serialDesc);
        }
        String accessScope = contentListRequest.accessScope;
        if (output.w(serialDesc) || accessScope != null) {
            output.p(serialDesc, 4, l1_2.a, accessScope);
        }
        String deviceId = contentListRequest.deviceId;
        if (output.w(serialDesc) || deviceId != null) {
            output.p(serialDesc, 5, l1_2.a, deviceId);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        Long categoryId = null;
        Long tagId = null;
        // page and size start at 0 here, but the constructor replaces them with 1 and 10 when
        // their bits are absent.
        int page = 0;
        int size = 0;
        String accessScope = null;
        String deviceId = null;
        while (notDone) {
            int index = input.p(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    categoryId = (Long) input.q(serialDesc, 0, pa.o0_2.a, categoryId);
                    seenFields |= 1;
                    break;
                case 1:
                    tagId = (Long) input.q(serialDesc, 1, pa.o0_2.a, tagId);
                    seenFields |= 2;
                    break;
                case 2:
                    page = input.o(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    size = input.o(serialDesc, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    accessScope = (String) input.q(serialDesc, 4, l1_2.a, accessScope);
                    seenFields |= 16;
                    break;
                case 5:
                    deviceId = (String) input.q(serialDesc, 5, l1_2.a, deviceId);
                    seenFields |= 32;
                    break;
                default:
                    throw new la.h_2(index);
            }
        }
        input.c(serialDesc);
        // For example, input holding only page=3 gives seenFields 4, and the result has page 3 and
        // size 10.
        return new ContentListRequest(seenFields, categoryId, tagId, page, size, accessScope, deviceId);
    }
}
