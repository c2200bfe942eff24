/*
 * Turns a bookmark tap into a guarded asynchronous toggle. When isBusy holds false, invoke marks
 * the action busy, shows a loading toast and launches a FavoriteToggleCoroutine in the given scope
 * with the same stores and states; when it holds true, invoke does nothing.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import app.coroutine.tasks.ApiClient;
import common.DataStore;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class BookmarkToggleAction implements Function0 {
    public final boolean isFavorite;
    public final DataStore dataStore;
    public final long contentId;
    public final CoroutineScope scope;
    public final MutableState toastState;
    public final MutableState messageState;
    public final ApiClient apiClient;
    public final MutableState favoriteState;
    public final MutableState isBusy;

    /**
     * Parameter order differs from field order. The first state is isBusy, then toastState,
     * favoriteState and messageState, and callers must pass them in that order.
     */
    public BookmarkToggleAction(long contentId, DataStore dataStore, ApiClient apiClient, CoroutineScope scope, MutableState isBusy, MutableState toastState, MutableState favoriteState, MutableState messageState, boolean isFavorite) {
        this.isFavorite = isFavorite;
        this.scope = scope;
        this.isBusy = isBusy;
        this.toastState = toastState;
        this.dataStore = dataStore;
        this.apiClient = apiClient;
        this.contentId = contentId;
        this.favoriteState = favoriteState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        MutableState isBusy = this.isBusy;
        Unit unit = Unit.INSTANCE;
        // The cast and unboxing need isBusy to hold a non-null Boolean, or this line throws.
        if (!((Boolean) isBusy.getValue()).booleanValue()) {
            // Busy is set before the launch, so a repeat tap after this line returns without
            // starting a second toggle; nothing in this class sets it back to false.
            isBusy.setValue(Boolean.TRUE);
            // isFavorite picks which of the two in-progress texts is shown.
            this.toastState.setValue(new LoadingState(this.isFavorite ? "正在取消收藏" : "正在收藏"));
            // EmptyCoroutineContext adds nothing to the scope's own context, and
            // CoroutineStart.DEFAULT schedules the coroutine at once; it receives the same toast,
            // message, favourite and busy state objects this action holds.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteToggleCoroutine(this.dataStore, this.apiClient, this.contentId, this.favoriteState, this.messageState, this.toastState, this.isBusy, this.isFavorite));
        }
        // Unit is returned whether or not a toggle was started.
        return unit;
    }
}
