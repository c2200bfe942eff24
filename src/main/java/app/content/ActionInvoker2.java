package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import common.DataStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.coroutine.tasks.ApiClient;

public final class ActionInvoker2 implements Function2 {
    public final int mode;
    public final ApiClient repo;
    public final DataStore navigator;
    public final Function1 onAction;

    /**
     * index is not stored. Mode 0 shows options and any other value shows the list.
     */
    public ActionInvoker2(ApiClient repo, DataStore navigator, Function1 onAction, int index, int mode) {
        this.mode = mode;
        this.repo = repo;
        this.navigator = navigator;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is unboxed only for its cast. A non-Integer value throws
        // ClassCastException before anything is shown.
        Composer $changed = (Composer)p1;
        ((Integer)p2).intValue();
        switch (this.mode) {
            case 0: {
                int val$changed = RecomposeScopeImplKt.updateChangedFlags(65);
                DialogComponents.FavoritesScreen(this.repo, this.navigator, this.onAction, $changed, val$changed);
                break;
            }
            default: {
                int val$changed2 = RecomposeScopeImplKt.updateChangedFlags(65);
                DialogComponents.PurchasesScreen(this.repo, this.navigator, this.onAction, $changed, val$changed2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
