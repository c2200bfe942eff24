/*
 * Composable-call adapter that renders DialogComponents.showItemCount with the stored icon, name
 * and itemId, ignoring the value of the incoming changed argument.
 */
package app.content;

public final class ItemCountInvoker implements s9.p_2 {
    public final z1.f_2 icon;
    public final String name;
    public final long itemId;
    public final int mode;

    public ItemCountInvoker(z1.f_2 icon, String name, long itemId, int mode) {
        super();
        this.icon = icon;
        this.name = name;
        this.itemId = itemId;
        this.mode = mode;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w0.e0_2 composer = (w0.e0_2)composerArg;
        ((Integer)changedArg).intValue();
        // mode | 1 always sets the low bit before the value goes through w0.p_2.C; for example,
        // mode 4 becomes 5.
        int changed = w0.p_2.C(this.mode | 1);
        DialogComponents.showItemCount(this.icon, this.name, this.itemId, composer, changed);
        return f9.w_2.a;
    }
}
