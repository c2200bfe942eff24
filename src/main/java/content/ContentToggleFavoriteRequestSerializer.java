package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * content_id (index 0) and device_id (index 1) are both required, so a() always writes both.
 */
public final class ContentToggleFavoriteRequestSerializer implements pa.c0_2 {
    public static final ContentToggleFavoriteRequestSerializer INSTANCE = new ContentToggleFavoriteRequestSerializer();
    private static final na.e_2 descriptor;

    static {
        a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.brariza.czstudy.shared.model.content.ContentToggleFavoriteRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("content_id", false);
        pluginGeneratedSerialDescriptor.l("device_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(ra.p_2 encoder, Object obj) {
        ContentToggleFavoriteRequest value = (ContentToggleFavoriteRequest) obj;
        na.e_2 serialDesc = descriptor;
        ra.p_2 output = encoder.a(serialDesc);
        output.n(serialDesc, 0, value.contentId);
        output.u(serialDesc, 1, value.deviceId);
        output.v(serialDesc);
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        String deviceId = null;
        long contentId = 0;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // Bit 1 marks content_id and bit 2 marks device_id. Any index other than 0, 1 or -1
            // throws la.h_2, and whether both arrived is left to the constructor through the mask.
            int index = input.p(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contentId = input.g(serialDesc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new la.h_2(index);
                }
                deviceId = input.A(serialDesc, 1);
                mask |= 2;
            }
        }
        input.c(serialDesc);
        return new ContentToggleFavoriteRequest(mask, contentId, deviceId);
    }

    @Override
    public final la.a_2[] b() {
        return new la.a_2[]{pa.o0_2.a, l1_2.a};
    }

    @Override
    public final la.a_2[] c() {
        return y0_2.b;
    }

    @Override
    public final na.e_2 d() {
        return descriptor;
    }
}
