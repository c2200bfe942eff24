/*
 * Three-argument composable body. It provides the current container color, a value derived from it
 * by s_2.d, and the stored shape, then runs the wrapped content through LambdaAdapter kind 5 under
 * the same scope key. It differs from SurfaceContent only by this third provider, the adapter kind
 * and the fixed key.
 */
package app.animation;

import app.lazylist.LambdaAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import t1.s_2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import w0.l1_2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import w2.m0_2;

public final class ShapedSurfaceContent extends Lambda implements Function3 {
    public final MutableState colorState;
    public final m0_2 shape;
    public final Function3 content;

    public ShapedSurfaceContent(MutableState colorState, m0_2 shape, Function3 content) {
        super(3);
        this.colorState = colorState;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope argument stays a plain Object and serves both as the change key and as the
        // value handed on to content.
        Object key = scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Example: an incoming changed of 0 with an unchanged key becomes 2. Since 2 & 91 is 2,
        // not 18, this run provides the values and composes.
        if ((changed & 14) == 0) {
            changed |= composer.changed(key) ? 4 : 2;
        }
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l1_2[] providers = new l1_2[3];

            // The color is read when the body runs, not at construction, so the provided values
            // follow the state's current value.
            long containerColor = ((s_2) this.colorState.getValue()).a;
            providers[0] = ColorLocal.local.a(new s_2(containerColor));

            float contentColor = s_2.d(containerColor);
            providers[1] = AlphaLocal.local.a(contentColor);

            providers[2] = TextComponents.localStyle.a(this.shape);

            Function3 content = this.content;

            Function2 body = g1.g_2.b(
                composer,
                -482192299,
                new LambdaAdapter(5, content, key)
            );

            CompositionLocalKt.CompositionLocalProvider(providers, body, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
