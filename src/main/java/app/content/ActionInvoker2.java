package app.content;

import app.coroutine.tasks.ApiClient;

public final class ActionInvoker2 implements s9.p_2 {
    public final int mode;
    public final ApiClient repo;
    public final a1.l0_2 navigator;
    public final s9.l_2 onAction;

    /**
     * index is not stored. Mode 0 shows options and any other value shows the list.
     */
    public ActionInvoker2(ApiClient repo, a1.l0_2 navigator, s9.l_2 onAction, int index, int mode) {
        this.mode = mode;
        this.repo = repo;
        this.navigator = navigator;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // The Integer argument is unboxed only for its cast. A non-Integer value throws
        // ClassCastException before anything is shown.
        w0.e0_2 $changed = (w0.e0_2)p1;
        ((Integer)p2).intValue();
        switch (this.mode) {
            case 0: {
                int val$changed = w0.p_2.C(65);
                DialogComponents.showOptions(this.repo, this.navigator, this.onAction, $changed, val$changed);
                break;
            }
            default: {
                int val$changed2 = w0.p_2.C(65);
                DialogComponents.showList(this.repo, this.navigator, this.onAction, $changed, val$changed2);
                break;
            }
        }
        return f9.w_2.a;
    }
}
