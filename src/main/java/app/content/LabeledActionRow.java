package app.content;

/**
 * Holds the arguments of a LabeledAction call so f can replay it with the same values.
 */
public final class LabeledActionRow implements s9.p_2 {
    public final String label;
    public final s9.a_2 onClick;
    public final m1.o_2 modifier;
    public final long color;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public LabeledActionRow(String label, s9.a_2 onClick, m1.o_2 modifier, long color, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w0.e0_2 composer = (w0.e0_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on before the call, so 4 becomes 5, while defaults goes through
        // unchanged.
        int updatedChanged = w0.p_2.C(this.changed | 1);
        DialogComponents.LabeledAction(this.label, this.onClick, this.modifier, this.color, this.enabled, composer, updatedChanged, this.defaults);
        return f9.w_2.a;
    }
}
