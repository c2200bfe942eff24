/*
 * One-argument callback that runs the stored action; PointerHandler uses it as the tap handler.
 * mode decides both how the input is cast and what is returned.
 */
package app.content;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final int mode;
    public final Function0 action;

    public ResultHandler(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object input) {
        // The default mode returns the action's own result cast to Offset. Modes 0–2 discard it
        // and return Unit.
        switch (this.mode) {
            default: {
                // The input is cast to Density but never read; a non-Density input throws
                // ClassCastException before the action runs.
                Density it = (Density)input;
                return (Offset)this.action.invoke();
            }
            case 0:
            case 1:
            case 2: {
                // The Offset cast fails with ClassCastException for any other input type, so in
                // these modes the callback must receive a tap position.
                Offset it = (Offset)input;
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
