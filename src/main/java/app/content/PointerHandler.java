package app.content;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final s9.a_2 action;

    public PointerHandler(s9.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(g2.y_2 $this$pointerInput, j9.c_2 continuation) {
        switch (this.mode) {
            case 0: {
                Object obj = u.v2_2.d($this$pointerInput, null, new ResultHandler(this.action, 0), continuation, 7);
                // The suspension marker is passed back unchanged so the caller suspends. Any
                // finished result is replaced by f9.w_2.a.
                return (obj != k9.a_2.COROUTINE_SUSPENDED) ? f9.w_2.a : obj;
            }
            case 1: {
                Object _res = u.v2_2.d($this$pointerInput, null, new ResultHandler(this.action, 1), continuation, 7);
                return _res != k9.a_2.COROUTINE_SUSPENDED ? f9.w_2.a : _res;
            }
            default: {
                Object _res = u.v2_2.d($this$pointerInput, null, new ResultHandler(this.action, 2), continuation, 7);
                return _res != k9.a_2.COROUTINE_SUSPENDED ? f9.w_2.a : _res;
            }
        }
    }
}
