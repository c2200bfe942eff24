/*
 * Adapts a two-argument composable call into one of two screens. invoke casts its first argument
 * to a Composer and reads the second as an Integer without using it. It then passes the stored
 * apiClient, dataStore and onOpen to the DialogComponents screen that mode picks.
 */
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
    public final ApiClient apiClient;
    public final DataStore dataStore;
    public final Function1 onOpen;

    /**
     * changed is not stored. Mode 0 shows the favourites and any other value the purchases.
     */
    public ActionInvoker2(ApiClient apiClient, DataStore dataStore, Function1 onOpen, int changed, int mode) {
        this.mode = mode;
        this.apiClient = apiClient;
        this.dataStore = dataStore;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch (this.mode) {
            case 0: {
                // Both branches pass updateChangedFlags(65) as the screen's changed flags, so the
                // incoming changed value never reaches either screen.
                DialogComponents.FavoritesScreen(this.apiClient, this.dataStore, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
            }
            default: {
                DialogComponents.PurchasesScreen(this.apiClient, this.dataStore, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
            }
        }
        // Unit is returned because the Kotlin function type needs a result, even though the call
        // matters only for what it composes.
        return Unit.INSTANCE;
    }
}
