package app.animation;

import app.lazylist.LambdaAdapter;
import f9.Unit;
import s9.Function2;
import s9.Function3;
import t1.s_2;
import t9.Lambda;
import w0.e0_2;
import w0.l1_2;
import w0.p_2;
import w0.v0_2;
import w2.m0_2;

/**
 * Same as SurfaceContent, plus a third provider that passes the shape through
 * TextComponents.localStyle.
 */
public final class ShapedSurfaceContent extends Lambda implements Function3 {
    public final v0_2 colorState;
    public final m0_2 shape;
    public final Function3 content;

    public ShapedSurfaceContent(v0_2 colorState, m0_2 shape, Function3 content) {
        super(3);
        this.colorState = colorState;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object key = p1;
        e0_2 composer = (e0_2) p2;
        int i = ((Number) p3).intValue();
        if ((i & 14) == 0) {
            i |= composer.f(key) ? 4 : 2;
        }
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((i & 91) == 18 && composer.A()) {
            composer.R();
        } else {
            // The array length must match the number of providers filled in below.
            l1_2[] providers = new l1_2[3];

            long containerColor = ((s_2) this.colorState.getValue()).a;
            providers[0] = ColorLocal.local.a(new s_2(containerColor));

            // This is the same s_2.d value that SurfaceContent hands to AlphaLocal.
            float contentColor = s_2.d(containerColor);
            providers[1] = AlphaLocal.local.a(contentColor);

            providers[2] = TextComponents.localStyle.a(this.shape);

            Function3 content = this.content;

            Function2 body = g1.g_2.b(
                composer,
                -482192299,
                new LambdaAdapter(5, content, key)
            );

            p_2.b(providers, body, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
