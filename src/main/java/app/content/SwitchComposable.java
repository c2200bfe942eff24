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
    public final boolean $bookmarked;
    public final MutableState $bookmarked$delegate;
    public final long $contentId;
    public final CoroutineScope $coroutineScope;
    public final MutableState $lastUpdatedAt$delegate;
    public final MutableState $mode$delegate;
    public final DataStore $sourceValue;
    public final MutableState $syncedDateTime$delegate;
    public final ApiClient $syncedValue;

    public SwitchComposable(long j, DataStore dataStore, ApiClient apiClient, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, boolean z) {
        this.$bookmarked = z;
        this.$bookmarked$delegate = mutableState;
        this.$coroutineScope = coroutineScope;
        this.$sourceValue = dataStore;
        this.$syncedValue = apiClient;
        this.$contentId = j;
        this.$mode$delegate = mutableState2;
        this.$lastUpdatedAt$delegate = mutableState3;
        this.$syncedDateTime$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeScope.getClass();
        // Draws only when the composer reports work from the low bits of intValue. Otherwise
        // skipToGroupEnd skips the group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            boolean z = ((Boolean) this.$bookmarked$delegate.getValue()).booleanValue();
            boolean f = composer.changed(this.$bookmarked$delegate);
            // Recreate the toggle action when any captured value changed.
            boolean changed = f | composer.changed(this.$bookmarked) | composer.changedInstance(this.$coroutineScope) | composer.changedInstance(this.$sourceValue) | composer.changedInstance(this.$syncedValue) | composer.changed(this.$contentId) | composer.changed(this.$mode$delegate) | composer.changed(this.$lastUpdatedAt$delegate) | composer.changed(this.$syncedDateTime$delegate);
            // The cached action is reused unless a checked input changed or the slot still holds
            // the Composer.Empty marker. Leaving a captured value out of the check would keep a
            // stale action.
            Object L = composer.rememberedValue();
            if (changed || L == Composer.Companion.getEmpty()) {
                L = new BookmarkToggleAction(this.$contentId, this.$sourceValue, this.$syncedValue, this.$coroutineScope, this.$bookmarked$delegate, this.$syncedDateTime$delegate, this.$mode$delegate, this.$lastUpdatedAt$delegate, this.$bookmarked);
                composer.updateRememberedValue(L);
            }
            // The switch gets both the fixed $bookmarked flag and the current state value z.
            DialogComponents.ToggleSwitch(this.$bookmarked, z, (Function0) L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
