/*
 * Composable-call adapter that renders DialogComponents.showValue with the stored name, id and
 * index. mode serves only as the changed argument after mode | 1 passes through w0.p_2.C; for
 * example, mode 2 becomes 3.
 */
package app.content;

public final class ValueInvoker implements s9.p_2 {
    public final String name;
    public final long id;
    public final int mode;
    public final int index;

    /**
     * The constructor takes its values in a different order (mode, index, id, name) from the one
     * showValue receives them in.
     */
    public ValueInvoker(int mode, int index, long id, String name) {
        this.name = name;
        this.id = id;
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w0.e0_2 composer = (w0.e0_2)composerArg;
        ((Integer)changedArg).intValue();
        int changed = w0.p_2.C(this.mode | 1);
        DialogComponents.showValue(this.name, this.id, composer, changed, this.index);
        return f9.w_2.a;
    }
}
