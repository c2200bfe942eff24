package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

public final class PurchaseContentRequestSerializer implements pa.c0_2 {
    public static final PurchaseContentRequestSerializer INSTANCE = new PurchaseContentRequestSerializer();
    private static final na.e_2 descriptor;

    static {
        // Both elements are marked false and carry no defaults, so the constructor requires both
        // bits (mask 3).
        a1_2 desc = new a1_2("com.brariza.czstudy.shared.model.content.PurchaseContentRequest", INSTANCE, 2);
        desc.l("content_id", false);
        desc.l("device_id", false);
        descriptor = desc;
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        PurchaseContentRequest request = (PurchaseContentRequest) value;
        request.getClass();
        na.e_2 descriptor = PurchaseContentRequestSerializer.descriptor;
        ra.p_2 output = encoder.a(descriptor);
        // Both fields are written unconditionally because neither has a default to skip.
        output.n(descriptor, 0, request.contentId);
        output.u(descriptor, 1, request.deviceId);
        output.v(descriptor);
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

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 descriptor = PurchaseContentRequestSerializer.descriptor;
        oa.a_2 composite = decoder.l(descriptor);
        long contentId = 0L;
        String deviceId = null;
        int running = 1;
        int seen = 0;
        while (running != 0) {
            int index = composite.p(descriptor);
            // -1 ends the loop. Index 0 sets bit 1, index 1 sets bit 2, and any other index
            // throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new la.h_2(index);
                    }
                    deviceId = composite.A(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                contentId = composite.g(descriptor, 0);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        composite.c(descriptor);
        // If either field was absent, seen is not 3 and the constructor rejects it.
        return new PurchaseContentRequest(seen, contentId, deviceId);
    }
}
