package app.content;

public final class ResultHandler implements s9.l_2 {
    public final int mode;
    public final s9.a_2 action;

    public ResultHandler(s9.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object h(Object input) {
        // The default mode returns the action's own result cast to s1.a_2. Modes 0–2 discard it
        // and return f9.w_2.a.
        switch (this.mode) {
            default: {
                // The input is cast but never read, so a wrong input type still throws
                // ClassCastException.
                i3.c_2 it = (i3.c_2)input;
                return (s1.a_2)this.action.a();
            }
            case 0:
            case 1:
            case 2: {
                s1.a_2 it = (s1.a_2)input;
                this.action.a();
                return f9.w_2.a;
            }
        }
    }
}
