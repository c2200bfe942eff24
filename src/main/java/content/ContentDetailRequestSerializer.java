package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Single shared serializer for ContentDetailRequest. The field indices 0 and 1 used below follow
 * the order in which the names are registered in the static block.
 */
public final class ContentDetailRequestSerializer implements pa.c0_2 {
    public static final ContentDetailRequestSerializer INSTANCE;

    private static final na.e_2 descriptor;

    static {
        ContentDetailRequestSerializer contentDetailRequestSerializer = new ContentDetailRequestSerializer();
        INSTANCE = contentDetailRequestSerializer;
        // The third argument, 2, is the field count and must match the number of names registered
        // next.
        a1_2 serialDesc = new a1_2("com.brariza.czstudy.shared.model.content.ContentDetailRequest", contentDetailRequestSerializer, 2);
        serialDesc.l("content_id", false);
        // Only device_id is registered with true. The seenFields constructor likewise requires
        // just bit 0, which is content_id.
        serialDesc.l("device_id", true);
        descriptor = serialDesc;
    }

    @Override
    public final void a(ra.p_2 encoder, Object obj) {
        ContentDetailRequest contentDetailRequest = (ContentDetailRequest) obj;
        na.e_2 serialDesc = descriptor;
        ra.p_2 beginStructure = encoder.a(serialDesc);
        beginStructure.n(serialDesc, 0, contentDetailRequest.contentId);
        String deviceId = contentDetailRequest.deviceId;
        // Optional field: written only when set or when the format asks for defaults
        if (beginStructure.w(serialDesc) || deviceId != null) {
            beginStructure.p(serialDesc, 1, l1_2.a, deviceId);
        }
        beginStructure.v(serialDesc);
    }

    @Override
    public final la.a_2[] b() {
        // Element serializers are listed in index order: content_id as a long, then device_id
        // wrapped so it may be null.
        la.a_2 nullable = bb.d_2.D(l1_2.a);
        pa.o0_2 longSerializer = pa.o0_2.a;
        return new la.a_2[]{longSerializer, nullable};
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
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        long contentId = 0L;
        String deviceId = null;
        while (notDone) {
            int index = input.p(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    contentId = input.g(serialDesc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    deviceId = (String) input.q(serialDesc, 1, l1_2.a, deviceId);
                    seenFields |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 stops decoding with an exception rather than
                    // being skipped.
                    throw new la.h_2(index);
            }
        }
        input.c(serialDesc);
        // seenFields is 1 when only content_id arrived and 3 when both fields did.
        return new ContentDetailRequest(seenFields, contentId, deviceId);
    }
}
