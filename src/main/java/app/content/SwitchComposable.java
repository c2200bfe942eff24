package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import common.DataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.tasks.ApiClient;

/**
 * Renders the bookmark toggle switch and keeps its click action cached across recompositions.
 */
public final class SwitchComposable implements Function3 {
    public final boolean $isFavorite;
    public final MutableState $busy$delegate;
    public final long $contentId;
    public final CoroutineScope $coroutineScope;
    public final MutableState $message$delegate;
    public final MutableState $favorite$delegate;
    public final DataStore $dataStore;
    public final MutableState $toast$delegate;
    public final ApiClient $apiClient;

    public SwitchComposable(long contentId, DataStore dataStore, ApiClient apiClient, CoroutineScope coroutineScope, MutableState busyState, MutableState favoriteState, MutableState messageState, MutableState toastState, boolean isFavorite) {
        this.$isFavorite = isFavorite;
        this.$busy$delegate = busyState;
        this.$coroutineScope = coroutineScope;
        this.$dataStore = dataStore;
        this.$apiClient = apiClient;
        this.$contentId = contentId;
        this.$favorite$delegate = favoriteState;
        this.$message$delegate = messageState;
        this.$toast$delegate = toastState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        composeScope.getClass();
        // Draws only when the composer reports work from the low bits of changedFlags. Otherwise
        // skipToGroupEnd skips the group.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            boolean busy = ((Boolean) this.$busy$delegate.getValue()).booleanValue();
            // Recreate the toggle action when any captured value changed.
            boolean changed = composer.changed(this.$busy$delegate) | composer.changed(this.$isFavorite) | composer.changedInstance(this.$coroutineScope) | composer.changedInstance(this.$dataStore) | composer.changedInstance(this.$apiClient) | composer.changed(this.$contentId) | composer.changed(this.$favorite$delegate) | composer.changed(this.$message$delegate) | composer.changed(this.$toast$delegate);
            // The cached action is reused unless a checked input changed or the slot still holds
            // the Composer.Empty marker. Leaving a captured value out of the check would keep a
            // stale action.
            Object action = composer.rememberedValue();
            if (changed || action == Composer.Companion.getEmpty()) {
                action = new BookmarkToggleAction(this.$contentId, this.$dataStore, this.$apiClient, this.$coroutineScope, this.$busy$delegate, this.$toast$delegate, this.$favorite$delegate, this.$message$delegate, this.$isFavorite);
                composer.updateRememberedValue(action);
            }
            // The switch gets both the fixed $isFavorite flag and the current busy state.
            DialogComponents.FavoriteChip(this.$isFavorite, busy, (Function0) action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
