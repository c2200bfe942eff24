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
import y.q_2;

/**
 * Three-argument callback that provides the current container color and its alpha to everything
 * below, then runs the wrapped content with the incoming key.
 */
public final class SurfaceContent extends Lambda implements Function3 {
    public final v0_2 colorState;
    public final Function3 content;

    public SurfaceContent(v0_2 colorState, Function3 content) {
        super(3);
        this.colorState = colorState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        q_2 key = (q_2) p1;
        e0_2 composer = (e0_2) p2;
        int i = ((Number) p3).intValue();
        // When the caller left bits 14 unset, fill them with 4 or 2 from composer.f(key), so the
        // skip test below works on a settled value.
        if ((i & 14) == 0) {
            i |= composer.f(key) ? 4 : 2;
        }
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((i & 91) == 18 && composer.A()) {
            composer.R();
        } else {
            l1_2[] providers = new l1_2[2];

            // The color is read once, so both providers are derived from the same value.
            long containerColor = ((s_2) this.colorState.getValue()).a;
            providers[0] = ColorLocal.local.a(new s_2(containerColor));

            float containerAlpha = s_2.d(containerColor);
            providers[1] = AlphaLocal.local.a(containerAlpha);

            Function3 content = this.content;

            Function2 body = g1.g_2.b(
                composer,
                552528968,
                new LambdaAdapter(4, content, key)
            );

            p_2.b(providers, body, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
