package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Only favorited_at at index 3 is flagged true, and it is the only element that encode may leave
 * out.
 */
public final class FavoriteResultSerializer implements pa.c0_2 {
    public static final FavoriteResultSerializer instance = new FavoriteResultSerializer();
    private static final na.e_2 descriptor;

    static {
        a1_2 desc = new a1_2("com.brariza.czstudy.shared.model.content.FavoriteResult", instance, 5);
        desc.l("content_id", false);
        desc.l("user_id", false);
        desc.l("is_favorited", false);
        desc.l("favorited_at", true);
        desc.l("message", false);
        descriptor = desc;
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        FavoriteResult result = (FavoriteResult) value;
        result.getClass();
        na.e_2 descriptor = FavoriteResultSerializer.descriptor;
        ra.p_2 output = encoder.a(descriptor);
        long contentId = result.contentId;
        Long favoritedAt = result.favoritedAt;
        output.n(descriptor, 0, contentId);
        output.n(descriptor, 1, result.userId);
        output.c(descriptor, 2, result.isFavorited);
        // A null favoritedAt is omitted unless w returns true, in which case null is written
        // explicitly.
        if (output.w(descriptor) || favoritedAt != null) {
            output.p(descriptor, 3, pa.o0_2.a, favoritedAt);
        }
        // message is written after the optional index 3, which keeps index order even when
        // favoritedAt is skipped.
        output.u(descriptor, 4, result.message);
        output.v(descriptor);
    }

    @Override
    public final la.a_2[] b() {
        pa.o0_2 longSerializer = pa.o0_2.a;
        la.a_2 nullableLong = bb.d_2.D(longSerializer);
        // The order follows the element indexes: long, long, boolean, nullable long, string.
        return new la.a_2[]{longSerializer, longSerializer, pa.f_2.a, nullableLong, l1_2.a};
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
        na.e_2 descriptor = FavoriteResultSerializer.descriptor;
        oa.a_2 input = decoder.l(descriptor);
        // Bits in seen: 1 contentId, 2 userId, 4 isFavorited, 8 favoritedAt, 0x10 message. 0x17
        // (23) covers the four elements flagged false.
        int seen = 0;
        boolean isFavorited = false;
        long contentId = 0L;
        long userId = 0L;
        Long favoritedAt = null;
        String message = null;
        int looping = 1;
        while (looping != 0) {
            int index = input.p(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 throws instead of being skipped.
                                    throw new la.h_2(index);
                                }
                                message = input.A(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            }
                            favoritedAt = (Long) input.q(descriptor, 3, pa.o0_2.a, favoritedAt);
                            seen |= 8;
                            continue;
                        }
                        isFavorited = input.m(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    userId = input.g(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                contentId = input.g(descriptor, 0);
                seen |= 1;
                continue;
            }
            looping = 0;
        }
        input.c(descriptor);
        return new FavoriteResult(seen, contentId, userId, isFavorited, favoritedAt, message);
    }
}
