/*
 * Draws one of two toolbar actions around a stored callback. actionKind 0 selects
 * PrimaryToolbarAction, and every other value selects SecondaryToolbarAction. Neither path reads
 * the incoming changed argument.
 */
package app.content;

public final class ToolbarActionContent implements s9.p_2 {
    public final int actionKind;
    public final s9.a_2 action;

    /**
     * The changed parameter is not kept, so it has no effect on later calls.
     */
    public ToolbarActionContent(int changed, int actionKind, s9.a_2 actionCallback) {
        this.actionKind = actionKind;
        this.action = actionCallback;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int action = this.actionKind;
        s9.a_2 actionCallback;
        w0.e0_2 composer;
        switch (action) {
            case 0:
                composer = (w0.e0_2) composerArg;
                ((Integer) changedArg).getClass();
                // The first branch derives its flags from 1 and the second from 7, so the two
                // actions always receive different constant bits.
                int a = w0.p_2.C(1);
                actionCallback = this.action;
                DialogComponents.PrimaryToolbarAction(actionCallback, composer, a);
                break;
            default:
                composer = (w0.e0_2) composerArg;
                ((Integer) changedArg).getClass();
                int a2 = w0.p_2.C(7);
                actionCallback = this.action;
                DialogComponents.SecondaryToolbarAction(actionCallback, composer, a2);
                break;
        }
        return f9.w_2.a;
    }
}
