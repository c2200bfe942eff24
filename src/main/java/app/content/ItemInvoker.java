/*
 * Adapts a composable call to the announcement detail screen. invoke casts its first argument to a
 * Composer and ignores the value of the second. It then hands the stored announcementId, title,
 * apiClient and onBack to DialogComponents.AnnouncementDetailScreen and returns Unit.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.coroutine.tasks.ApiClient;

public final class ItemInvoker implements Function2 {
    public final long announcementId;
    public final String title;
    public final ApiClient apiClient;
    /**
     * onBack is only forwarded to the screen; this class never calls it itself.
     */
    public final Function0 onBack;

    /**
     * The trailing flags are not stored. The screen always receives updateChangedFlags(1).
     */
    public ItemInvoker(long announcementId, String title, ApiClient apiClient, Function0 onBack, int flags) {
        this.announcementId = announcementId;
        this.title = title;
        this.apiClient = apiClient;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        DialogComponents.AnnouncementDetailScreen(this.announcementId, this.title, this.apiClient, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
