package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Serializer for SearchRequest. Only keyword, at index 0, is registered with false; the other four
 * may be omitted.
 */
public final class SearchRequestSerializer implements pa.c0_2 {
    public static final SearchRequestSerializer INSTANCE;

    private static final na.e_2 descriptor;

    static {
        SearchRequestSerializer searchRequestSerializer = new SearchRequestSerializer();
        INSTANCE = searchRequestSerializer;
        a1_2 serialDesc = new a1_2("com.brariza.czstudy.shared.model.content.SearchRequest", searchRequestSerializer, 5);
        serialDesc.l("keyword", false);
        serialDesc.l("page", true);
        serialDesc.l("size", true);
        serialDesc.l("access_scope", true);
        serialDesc.l("device_id", true);
        descriptor = serialDesc;
    }

    @Override
    public final la.a_2[] b() {
        pa.j0_2 intSerializer = pa.j0_2.a;
        l1_2 stringSerializer = l1_2.a;
        // keyword uses the bare string serializer, while the two optional strings are wrapped to
        // allow null.
        return new la.a_2[]{stringSerializer, intSerializer, intSerializer, bb.d_2.D(stringSerializer), bb.d_2.D(stringSerializer)};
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
        SearchRequest searchRequest = (SearchRequest) obj;
        na.e_2 serialDesc = descriptor;
        ra.p_2 output = encoder.a(serialDesc);
        // keyword is always written because it is the only required field.
        output.u(serialDesc, 0, searchRequest.keyword);
        // Fields equal to their defaults are written only when the format asks for defaults
        int page = searchRequest.page;
        // 1 and 10 must match the defaults SearchRequest gives a missing page or size.
        if (output.w(serialDesc) || page != 1) {
            output.l(1, page, serialDesc);
        }
        int size = searchRequest.size;
        if (output.w(serialDesc) || size != 10) {
            output.l(2, size, serialDesc);
        }
        String accessScope = searchRequest.accessScope;
        if (output.w(serialDesc) || accessScope != null) {
            output.p(serialDesc, 3, l1_2.a, accessScope);
        }
        String deviceId = searchRequest.deviceId;
        if (output.w(serialDesc) || deviceId != null) {
            output.p(serialDesc, 4, l1_2.a, deviceId);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        // keyword starts as null. If it never arrives, the constructor's bit 0 check stops
        // construction before the value is used.
        String keyword = null;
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
                    keyword = input.A(serialDesc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    page = input.o(serialDesc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    size = input.o(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    accessScope = (String) input.q(serialDesc, 3, l1_2.a, accessScope);
                    seenFields |= 8;
                    break;
                case 4:
                    deviceId = (String) input.q(serialDesc, 4, l1_2.a, deviceId);
                    seenFields |= 16;
                    break;
                default:
                    throw new la.h_2(index);
            }
        }
        input.c(serialDesc);
        // For example, input with keyword and size=20 only gives seenFields 5, so page becomes 1.
        return new SearchRequest(seenFields, keyword, page, size, accessScope, deviceId);
    }
}
