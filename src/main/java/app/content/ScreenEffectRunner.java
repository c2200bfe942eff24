package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The one-argument constructor selects mode 1 and the two-argument one selects mode 0. The int
 * value itself is ignored.
 */
public final class ScreenEffectRunner implements Function2 {

    public final int mode;
    public final Function1 content;

    public ScreenEffectRunner(Function1 handler2) {
        this.mode = 1;
        this.content = handler2;
    }

    public ScreenEffectRunner(Function1 handler2, int i) {
        this.mode = 0;
        this.content = handler2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComponents.SearchEntryScreen(this.content, p, a);
                return Unit.INSTANCE;
            default:
                // Mode 1 hands the first argument straight to content. A non-null second argument
                // of another type throws ClassCastException.
                Unit unit = (Unit) p2;
                this.content.invoke(p1);
                return Unit.INSTANCE;
        }
    }
}
