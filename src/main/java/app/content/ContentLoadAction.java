/*
 * Replays one of two calls with stored arguments. The constructor taking an icon and a title sets
 * variant 0, and f then calls DialogComponents.ExpandableHeader. The constructor taking a modifier
 * and an alignment sets variant 1, and f then calls y.b_2.a.
 */
package app.content;

public final class ContentLoadAction implements s9.p_2 {
    /**
     * f casts primary, secondary and content back to the types their constructor took, so variant
     * must match the constructor that was used.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean toggle;
    public final f9.d_2 content;
    public final int flags;
    public final int variant;

    public ContentLoadAction(m1.o_2 modifier, m1.c_2 alignment, boolean propagate, g1.f_2 body, int flags) {
        this.variant = 1;
        this.primary = modifier;
        this.secondary = alignment;
        this.toggle = propagate;
        this.content = body;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int changed;
        switch (this.variant) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) composerArg;
                ((Integer) changedArg).getClass();
                // The constructor's changed argument is not kept; this branch always passes
                // w0.p_2.C(49) together with the stored flags.
                changed = w0.p_2.C(49);
                DialogComponents.ExpandableHeader((z1.f_2) this.primary, (String) this.secondary, this.toggle, (s9.a_2) this.content, composer, changed, this.flags);
                break;
            default:
                composer = (w0.e0_2) composerArg;
                ((Integer) changedArg).getClass();
                changed = w0.p_2.C(this.flags | 1);
                y.b_2.a((m1.o_2) this.primary, (m1.c_2) this.secondary, this.toggle, (g1.f_2) this.content, composer, changed);
                break;
        }
        return f9.w_2.a;
    }

    public ContentLoadAction(z1.f_2 icon, String title, boolean expanded, s9.a_2 onToggle, int changed, int flags) {
        this.variant = 0;
        this.primary = icon;
        this.secondary = title;
        this.toggle = expanded;
        this.content = onToggle;
        this.flags = flags;
    }
}
