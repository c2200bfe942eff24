/*
 * Replays one of two input calls with the stored text and change callback: variant 0 calls
 * DialogComponents.InputField, and any other value calls DialogComponents.InputRow.
 */
package app.content;

public final class PairedCallRow implements s9.p_2 {
    public final int variant;
    public final String text;
    public final s9.l_2 onChange;

    /**
     * The changed argument is not stored; f passes w0.p_2.C(49) for variant 0 and w0.p_2.C(1)
     * otherwise.
     */
    public PairedCallRow(String text, s9.l_2 onChange, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onChange = onChange;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w0.e0_2 composer = (w0.e0_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                int changed = w0.p_2.C(49);
                DialogComponents.InputField(this.text, this.onChange, composer, changed);
                break;
            default:
                changed = w0.p_2.C(1);
                DialogComponents.InputRow(this.text, this.onChange, composer, changed);
                break;
        }
        return f9.w_2.a;
    }
}
