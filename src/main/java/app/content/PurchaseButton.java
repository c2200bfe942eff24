/*
 * Draws a single list item that shows a cost line built from points and a button whose label
 * depends on isSubmitting. The button is wired to a LaunchOnceAction built from the scope, data
 * store, api client, amount and the three MutableState fields. That action is remembered, and it
 * is rebuilt only when the composer sees a new scope, data store or api client instance, or a
 * changed amount. The MutableState fields are handed to the action but are not part of that check.
 */
package app.content;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockOpenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import app.coroutine.tasks.ApiClient;
import common.DataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseButton implements Function3 {
    /**
     * Used only in the displayed cost text. The purchase itself is given amount.
     */
    public final int points;
    public final CoroutineScope viewModel;
    public final DataStore repository;
    public final ApiClient navigator;
    /**
     * Passed to LaunchOnceAction and checked with composer.changed, so a different amount rebuilds
     * the remembered action.
     */
    public final long amount;
    /**
     * Read during composition to choose between two fixed button labels, one for true and one for
     * false.
     */
    public final MutableState isSubmitting;
    public final MutableState onSuccess;
    public final MutableState onFailure;

    public PurchaseButton(int points, CoroutineScope viewModel, DataStore repository, ApiClient navigator, long amount, MutableState isSubmitting, MutableState onSuccess, MutableState onFailure) {
        this.points = points;
        this.viewModel = viewModel;
        this.repository = repository;
        this.navigator = navigator;
        this.amount = amount;
        this.isSubmitting = isSubmitting;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ScalingLazyListItemScope listItem = (ScalingLazyListItemScope) o;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        // Only a null check on the list item scope, which is otherwise unused.
        listItem.getClass();
        // Runs the body unless shouldExecute declines; its first argument is false only when
        // (intValue & 17) equals 16.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ImageVector lockIcon = LockOpenKt.getLockOpen(Icons.Filled.INSTANCE);
            // points sits between two fixed strings with a space on each side. For example, points
            // 30 appears as " 30 " in the middle of the text.
            String formatCost = "\u5c06\u6d88\u8017 " + this.points + " \u70b9";
            MutableState mutableState = this.isSubmitting;
            String actionLabel = ((Boolean) mutableState.getValue()).booleanValue() ? "\u6b63\u5728\u63d0\u4ea4" : "\u786e\u8ba4\u8d2d\u4e70";
            CoroutineScope viewModel = this.viewModel;
            boolean changedInstance = composer.changedInstance(viewModel);
            DataStore repository = this.repository;
            // The non-short-circuit | makes every check below run on each pass.
            boolean changedInstance2 = changedInstance | composer.changedInstance(repository);
            ApiClient navigator = this.navigator;
            boolean changedInstance3 = changedInstance2 | composer.changedInstance(navigator);
            long amount = this.amount;
            boolean changed = changedInstance3 | composer.changed(amount);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LaunchOnceAction(viewModel, mutableState, this.onSuccess, repository, navigator, amount, this.onFailure);
                composer.updateRememberedValue(rememberedValue);
            }
            // The supporting text is a fixed string, and null is passed for the optional argument
            // before the composer.
            DialogComponents.ContentListItem(lockIcon, formatCost, "\u8d2d\u4e70\u540e\u53ef\u76f4\u63a5\u8fdb\u5165\u5168\u6587\u9605\u8bfb", actionLabel, (Function0) rememberedValue, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
