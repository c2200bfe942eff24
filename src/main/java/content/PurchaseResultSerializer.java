package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Serializer for PurchaseResult. All seven fields are registered with false, and the constructor
 * rejects input unless every bit is set.
 */
public final class PurchaseResultSerializer implements pa.c0_2 {
    public static final PurchaseResultSerializer INSTANCE;

    private static final na.e_2 descriptor;

    static {
        PurchaseResultSerializer purchaseResultSerializer = new PurchaseResultSerializer();
        INSTANCE = purchaseResultSerializer;
        // There are seven fields, at indices 0 to 6 in registration order. Methods a, b and e must
        // keep this same order.
        a1_2 serialDesc = new a1_2("com.brariza.czstudy.shared.model.content.PurchaseResult", purchaseResultSerializer, 7);
        serialDesc.l("content_id", false);
        serialDesc.l("user_id", false);
        serialDesc.l("price_points", false);
        serialDesc.l("points_balance", false);
        serialDesc.l("has_purchased", false);
        serialDesc.l("purchased_at", false);
        serialDesc.l("message", false);
        descriptor = serialDesc;
    }

    @Override
    public final la.a_2[] b() {
        pa.o0_2 longSerializer = pa.o0_2.a;
        pa.j0_2 intSerializer = pa.j0_2.a;
        pa.f_2 booleanSerializer = pa.f_2.a;
        l1_2 stringSerializer = l1_2.a;
        // Order matters here: price_points and points_balance are ints, purchased_at is a long,
        // and message uses the bare string serializer with no nullable wrapper.
        return new la.a_2[]{longSerializer, longSerializer, intSerializer, intSerializer, booleanSerializer, longSerializer, stringSerializer};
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
        PurchaseResult purchaseResult = (PurchaseResult) obj;
        na.e_2 serialDesc = descriptor;
        ra.p_2 output = encoder.a(serialDesc);
        // Every field is written unconditionally, since none has a default to skip.
        output.n(serialDesc, 0, purchaseResult.contentId);
        output.n(serialDesc, 1, purchaseResult.userId);
        output.l(2, purchaseResult.pricePoints, serialDesc);
        output.l(3, purchaseResult.pointsBalance, serialDesc);
        output.c(serialDesc, 4, purchaseResult.hasPurchased);
        output.n(serialDesc, 5, purchaseResult.purchasedAt);
        output.u(serialDesc, 6, purchaseResult.message);
        output.v(serialDesc);
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        long contentId = 0;
        long userId = 0;
        int pricePoints = 0;
        int pointsBalance = 0;
        boolean hasPurchased = false;
        long purchasedAt = 0;
        String message = null;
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
                    userId = input.g(serialDesc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    pricePoints = input.o(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    pointsBalance = input.o(serialDesc, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    hasPurchased = input.m(serialDesc, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    purchasedAt = input.g(serialDesc, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    message = input.A(serialDesc, 6);
                    // After all seven fields arrive, seenFields is 127 (bits 1 through 64), which
                    // is exactly the mask the constructor checks.
                    seenFields |= 64;
                    break;
                default:
                    // Unknown indices throw rather than being ignored.
                    throw new la.h_2(index);
            }
        }
        input.c(serialDesc);
        return new PurchaseResult(seenFields, contentId, userId, pricePoints, pointsBalance, hasPurchased, purchasedAt, message);
    }
}
