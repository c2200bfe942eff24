/*
 * Holds a fixed set of purchase arguments so a composable host can call it later with a composer
 * and draw the points purchase screen from them. The constructor's flags argument is accepted but
 * never stored. invoke unboxes the changed value without using it, passes its own flags instead
 * and returns Unit.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import common.DataStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final long contentId;
    public final String title;
    public final int pricePoints;
    public final app.coroutine.tasks.ApiClient apiClient;
    public final DataStore dataStore;
    public final Function0 onBack;

    public ActionLambda(long contentId, String title, int pricePoints, app.coroutine.tasks.ApiClient apiClient, DataStore dataStore, Function0 onBack, int flags) {
        this.contentId = contentId;
        this.title = title;
        this.pricePoints = pricePoints;
        this.apiClient = apiClient;
        this.dataStore = dataStore;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The flags come from updateChangedFlags applied to the constant 32769, so every call
        // passes the same value whatever the caller's changed argument was.
        app.content.DialogComponents.PointsPurchaseScreen(this.contentId, this.title, this.pricePoints, this.apiClient, this.dataStore, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(32769));
        return Unit.INSTANCE;
    }
}
