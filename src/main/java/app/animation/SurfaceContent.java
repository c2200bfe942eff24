/*
 * Three-argument composable body. It reads the current color from colorState and provides it
 * through ColorLocal.local, along with s_2.d of it through AlphaLocal.local. It then runs the
 * wrapped content via LambdaAdapter kind 4, with the q_2 scope as key. When the flags show nothing
 * new and the composer is skipping, it skips to the group end instead.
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
import y.q_2;

public final class SurfaceContent extends Lambda implements Function3 {
    public final MutableState colorState;
    public final Function3 content;

    public SurfaceContent(MutableState colorState, Function3 content) {
        super(3);
        this.colorState = colorState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope must be a q_2; any other type fails here.
        q_2 key = (q_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left bits 14 unset, fill them with 4 or 2 from composer.changed(key), so the
        // skip test below works on a settled value.
        if ((changed & 14) == 0) {
            changed |= composer.changed(key) ? 4 : 2;
        }
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l1_2[] providers = new l1_2[2];

            // Reading the color at this point, not at construction, makes each run provide the
            // state's current value.
            long containerColor = ((s_2) this.colorState.getValue()).a;
            providers[0] = ColorLocal.local.a(new s_2(containerColor));

            float containerAlpha = s_2.d(containerColor);
            providers[1] = AlphaLocal.local.a(containerAlpha);

            Function3 content = this.content;

            // The fixed key 552528968 and adapter kind 4 go with this body. ShapedSurfaceContent
            // uses different values for both.
            Function2 body = g1.g_2.b(
                composer,
                552528968,
                new LambdaAdapter(4, content, key)
            );

            // The two providers are installed together around body, with the fixed value 56 passed
            // as the last argument.
            CompositionLocalKt.CompositionLocalProvider(providers, body, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
