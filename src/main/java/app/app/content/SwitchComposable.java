package app.content;

import app.coroutine.tasks.ApiClient;

/**
 * Renders the bookmark toggle switch and keeps its click action cached across recompositions.
 */
public final class SwitchComposable implements s9.q_2 {
    public final boolean $bookmarked;
    public final w0.v0_2 $bookmarked$delegate;
    public final long $contentId;
    public final ca.v_2 $coroutineScope;
    public final w0.v0_2 $lastUpdatedAt$delegate;
    public final w0.v0_2 $mode$delegate;
    public final a1.l0_2 $sourceValue;
    public final w0.v0_2 $syncedDateTime$delegate;
    public final ApiClient $syncedValue;

    public SwitchComposable(long j, a1.l0_2 dataStore, ApiClient apiClient, ca.v_2 coroutineScope, w0.v0_2 mutableState, w0.v0_2 mutableState2, w0.v0_2 mutableState3, w0.v0_2 mutableState4, boolean z) {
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
    public final Object d(Object obj, Object obj2, Object obj3) {
        f5.u_2 composeScope = (f5.u_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        int intValue = (Integer) obj3;
        composeScope.getClass();
        // Draws only when the composer reports work from the low bits of intValue. Otherwise R
        // skips the group.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            boolean z = ((Boolean) this.$bookmarked$delegate.getValue()).booleanValue();
            boolean f = composer.f(this.$bookmarked$delegate);
            // Recreate the toggle action when any captured value changed.
            boolean changed = f | composer.g(this.$bookmarked) | composer.h(this.$coroutineScope) | composer.h(this.$sourceValue) | composer.h(this.$syncedValue) | composer.e(this.$contentId) | composer.f(this.$mode$delegate) | composer.f(this.$lastUpdatedAt$delegate);
            // The cached action is reused unless a checked input changed or the slot still holds
            // the w0.j_2.a marker. Leaving a captured value out of the check would keep a stale
            // action.
            Object L = composer.L();
            if (changed || L == w0.j_2.a) {
                L = new BookmarkToggleAction(this.$contentId, this.$sourceValue, this.$syncedValue, this.$coroutineScope, this.$bookmarked$delegate, this.$syncedDateTime$delegate, this.$mode$delegate, this.$lastUpdatedAt$delegate, this.$bookmarked);
                composer.h0(L);
            }
            // The switch gets both the fixed $bookmarked flag and the current state value z.
            DialogComponents.ToggleSwitch(this.$bookmarked, z, (s9.a_2) L, composer, 0);
        } else {
            composer.R();
        }
        return f9.w_2.a;
    }
}
