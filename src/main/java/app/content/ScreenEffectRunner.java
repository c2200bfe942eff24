package app.content;

/**
 * The one-argument constructor selects mode 1 and the two-argument one selects mode 0. The int
 * value itself is ignored.
 */
public final class ScreenEffectRunner implements s9.p_2 {

    public final int mode;
    public final s9.l_2 content;

    public ScreenEffectRunner(s9.l_2 handler2) {
        this.mode = 1;
        this.content = handler2;
    }

    public ScreenEffectRunner(s9.l_2 handler2, int i) {
        this.mode = 0;
        this.content = handler2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                w0.e0_2 p = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                int a = w0.p_2.C(1);
                DialogComponents.EffectContent(this.content, p, a);
                return f9.w_2.a;
            default:
                // Mode 1 hands the first argument straight to content. A non-null second argument
                // of another type throws ClassCastException.
                f9.w_2 unit = (f9.w_2) p2;
                this.content.h(p1);
                return f9.w_2.a;
        }
    }
}
