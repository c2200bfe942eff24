package app.content;

/**
 * Repeats ActionButton with the stored arguments. flags is ORed with 1 before C, so bit 0 is
 * always set in the value passed to C.
 */
public final class ButtonContent implements s9.p_2 {
    public final String label;
    public final String description;
    public final z1.f_2 icon;
    public final long delayMillis;
    public final s9.a_2 onClick;
    public final s9.a_2 onLongClick;

    public final int flags;

    public ButtonContent(String str, String str2, z1.f_2 imageVector, long j, s9.a_2 actionCallback, s9.a_2 actionCallback2, int flags) {
        this.label = str;
        this.description = str2;
        this.icon = imageVector;
        this.delayMillis = j;
        this.onClick = actionCallback;
        this.onLongClick = actionCallback2;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        String str;
        String str2;
        z1.f_2 imageVector;
        long j;
        s9.a_2 actionCallback;
        s9.a_2 actionCallback2;
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is used only as a null check, while the stored flags drive the
        // call.
        int a = w0.p_2.C(this.flags | 1);
        str = this.label;
        str2 = this.description;
        imageVector = this.icon;
        j = this.delayMillis;
        actionCallback = this.onClick;
        actionCallback2 = this.onLongClick;
        DialogComponents.ActionButton(str, str2, imageVector, j, actionCallback, actionCallback2, composer, a);
        return f9.w_2.a;
    }
}
