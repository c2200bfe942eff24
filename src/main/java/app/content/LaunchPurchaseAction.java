package app.content;

import android.content.Context;

/**
 * Each call builds a new ActionRunner from the stored values and hands it to ca.y_2.r with scope.
 * Two calls hand over two runners.
 */
public final class LaunchPurchaseAction implements s9.a_2 {

    public final long amount;
    public final w6.c_2 tracker;
    public final Context context;
    public final ca.v_2 scope;
    public final a1.l0_2 pointsState;
    public final c6.n_2 repository;

    /**
     * The parameter order differs from the field order, with pointsState before context, so match
     * arguments by type at call sites.
     */
    public LaunchPurchaseAction(long amount, a1.l0_2 pointsState, Context context, c6.n_2 repository, ca.v_2 scope, w6.c_2 tracker) {
        this.amount = amount;
        this.tracker = tracker;
        this.context = context;
        this.pointsState = pointsState;
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        ActionRunner actionRunner = new ActionRunner(this.pointsState, this.repository, this.amount, this.tracker, this.context, null);
        ca.y_2.r(this.scope, null, actionRunner, 3);
        return f9.w_2.a;
    }
}
