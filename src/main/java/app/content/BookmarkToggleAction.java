package app.content;

import androidx.compose.runtime.MutableState;
import app.coroutine.tasks.ApiClient;
import common.DataStore;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class BookmarkToggleAction implements Function0 {
    public final boolean collecting;
    public final DataStore repository;
    public final long itemId;
    public final CoroutineScope scope;
    public final MutableState collectLabel;
    public final MutableState toastState;
    public final ApiClient itemId2;
    public final MutableState messageState;
    public final MutableState isBusy;

    /**
     * Parameter order differs from field order. The first state is isBusy, then collectLabel,
     * messageState and toastState, and callers must pass them in that order.
     */
    public BookmarkToggleAction(long j, DataStore dataStore, ApiClient itemId, CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, boolean z) {
        this.collecting = z;
        this.scope = scope;
        this.isBusy = mutableState;
        this.collectLabel = mutableState2;
        this.repository = dataStore;
        this.itemId2 = itemId;
        this.itemId = j;
        this.messageState = mutableState3;
        this.toastState = mutableState4;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.isBusy;
        Unit unit = Unit.INSTANCE;
        // isBusy blocks a second toggle while one is pending. It is set before the launch, so a
        // repeated tap in the meantime does nothing.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            // collecting picks which of the two in-progress texts is shown.
            this.collectLabel.setValue(new LoadingState(this.collecting ? "正在取消收藏" : "正在收藏"));
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FavoriteToggleCoroutine(this.repository, this.itemId2, this.itemId, this.messageState, this.toastState, this.collectLabel, this.isBusy, this.collecting));
        }
        return unit;
    }
}
