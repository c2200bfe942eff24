/*
 * Adapts one Function1 to a two-argument call, choosing by constructor. The one-argument
 * constructor sets mode 1, which forwards the first argument to content. The two-argument
 * constructor sets mode 0, which draws SearchEntryScreen with content.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenEffectRunner implements Function2 {

    public final int mode;
    public final Function1 content;

    public ScreenEffectRunner(Function1 content) {
        this.mode = 1;
        this.content = content;
    }

    /**
     * flags is not stored. Choosing this constructor only sets mode 0.
     */
    public ScreenEffectRunner(Function1 content, int flags) {
        this.mode = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The changed flags are always derived from the constant 1, not from the second
                // argument.
                DialogComponents.SearchEntryScreen(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The cast throws unless second is Unit, and content receives only first.
                Unit unit = (Unit) second;
                this.content.invoke(first);
                return Unit.INSTANCE;
        }
    }
}
