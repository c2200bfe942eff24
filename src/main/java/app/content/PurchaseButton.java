package app.content;

import ab.TextFormatter;
import app.compose.util.ComposeUtilsKt;
import app.coroutine.tasks.ApiClient;
import app.lazylist2.ComposeScope;
import a1.DataStore;
import app.membership.CoroutineScope;
import f9.Unit;
import s9.ActionCallback;
import s9.ComposeContent3;
import w0.Composer;
import w0.EmptyMarker;
import w0.MutableState;
import z1.ImageVector;

/**
 * Purchase row with a cost line and an action label that switches while isSubmitting is true.
 */
public final class PurchaseButton implements ComposeContent3 {
    public final int points;
    public final CoroutineScope viewModel;
    public final DataStore repository;
    public final ApiClient navigator;
    public final long amount;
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
        ComposeScope listItem = (ComposeScope) o;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        listItem.getClass();
        // Runs the body unless shouldExecute declines; its second argument is false only when
        // (intValue & 17) equals 16.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ImageVector lockIcon = ComposeUtilsKt.getLockOpenIcon();
            String formatCost = TextFormatter.formatCost(this.points, "\u5c06\u6d88\u8017 ", " \u70b9");
            MutableState mutableState = this.isSubmitting;
            // isSubmitting must hold a non-null Boolean, because unboxing null throws.
            String actionLabel = ((Boolean) mutableState.getValue()).booleanValue() ? "\u6b63\u5728\u63d0\u4ea4" : "\u786e\u8ba4\u8d2d\u4e70";
            CoroutineScope viewModel = this.viewModel;
            // The action is rebuilt only when viewModel, repository, navigator or amount changes.
            // isSubmitting, onSuccess and onFailure are not keys, so new state objects alone keep
            // the old action.
            boolean changedInstance = composer.changedInstance(viewModel);
            DataStore repository = this.repository;
            boolean changedInstance2 = changedInstance | composer.changedInstance(repository);
            ApiClient navigator = this.navigator;
            boolean changedInstance3 = changedInstance2 | composer.changedInstance(navigator);
            long amount = this.amount;
            boolean changed = changedInstance3 | composer.changed(amount);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                rememberedValue = new LaunchOnceAction(viewModel, mutableState, this.onSuccess, repository, navigator, amount, this.onFailure);
                composer.updateRememberedValue(rememberedValue);
            }
            DialogComponents.listRow(lockIcon, formatCost, "\u8d2d\u4e70\u540e\u53ef\u76f4\u63a5\u8fdb\u5165\u5168\u6587\u9605\u8bfb", actionLabel, (ActionCallback) rememberedValue, true, null, composer, 196992, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
