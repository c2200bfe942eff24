package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import common.DataStore;
import app.coroutine.tasks.ApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for one ContentDetailScreen call, so the call can be made later as a
 * two-argument function.
 */
public final class TimedContent implements Function2 {
    public final long contentId;
    public final ApiClient apiClient;
    public final DataStore dataStore;
    public final Function0 onActivate;
    public final Function0 onRedeem;
    public final Function2 onBuy;

    // The trailing int is accepted but not stored.
    public TimedContent(long contentId, ApiClient apiClient, DataStore dataStore, Function0 onActivate, Function0 onRedeem, Function2 onBuy, int flags) {
        this.contentId = contentId;
        this.apiClient = apiClient;
        this.dataStore = dataStore;
        this.onActivate = onActivate;
        this.onRedeem = onRedeem;
        this.onBuy = onBuy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DialogComponents.ContentDetailScreen(contentId, apiClient, dataStore, onActivate, onRedeem, onBuy, composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
