/*
 * Pointer-input handler that installs a tap detector on the given scope. The stored action runs on
 * each tap through a ResultHandler whose mode follows this handler's mode: 0 stays 0, 1 stays 1,
 * and any other value becomes 2. The coroutine result of detectTapGestures is passed back so the
 * caller can suspend.
 */
package app.content;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final Function0 action;

    /** The press handler left out: taps only call back on tap. */
    private static final Function3 NO_PRESS = (pressScope, position, continuation) -> Unit.INSTANCE;

    public PointerHandler(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // Null for the double-tap and long-press handlers leaves only press and tap
                // active, and the press handler does nothing. The ResultHandler receives the tap
                // position.
                Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, NO_PRESS, new ResultHandler(this.action, 0), continuation);
                // The suspension marker is passed back unchanged so the caller suspends. Any
                // finished result is replaced by Unit.
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, NO_PRESS, new ResultHandler(this.action, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Every mode other than 0 and 1, for example 5, builds a ResultHandler with mode 2.
            // ResultHandler treats 0, 1 and 2 alike, running the action and returning Unit, so all
            // branches behave the same.
            default: {
                Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, NO_PRESS, new ResultHandler(this.action, 2), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
