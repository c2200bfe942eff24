/*
 * Acts as the click handler for submitting a card password. It checks the shared state, marks
 * loading, sets a status message and launches a coroutine that carries out the request. The
 * coroutine receives the same MutableState instances the screen reads, so results flow back
 * through them and not through a return value.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import common.DataStore;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RedeemCardAction implements Function0 {
    public final boolean isRedeem;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState cardPassword;
    public final MutableState errorMessage;
    public final MutableState statusMessage;
    public final DataStore repository;
    public final app.coroutine.tasks.ApiClient session;

    public RedeemCardAction(DataStore repository, app.coroutine.tasks.ApiClient apiClient, CoroutineScope scope, MutableState isLoading, MutableState cardPassword, MutableState errorMessage, MutableState statusMessage, boolean isRedeem) {
        this.isRedeem = isRedeem;
        this.scope = scope;
        this.isLoading = isLoading;
        this.cardPassword = cardPassword;
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
        this.repository = repository;
        this.session = apiClient;
    }

    @Override
    public final Object invoke() {
        // Only submit when idle and the card password has exactly 8 characters
        if (((Boolean) this.isLoading.getValue()).booleanValue() || ((String) this.cardPassword.getValue()).length() != 8) {
            this.errorMessage.setValue("\u8bf7\u8f93\u5165\u5b8c\u6574\u5361\u5bc6");
        } else {
            // isLoading is set before the launch, so a second press that arrives before the
            // coroutine runs is rejected by the check above.
            this.isLoading.setValue(Boolean.TRUE);
            // isRedeem chooses which of two status strings is wrapped in the LoadingState.
            this.statusMessage.setValue(new LoadingState(this.isRedeem ? "\u6b63\u5728\u5151\u6362" : "\u6b63\u5728\u6fc0\u6d3b"));
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new app.content.RedeemPointsCoroutine(this.repository, this.isRedeem, this.session, this.cardPassword, this.errorMessage, this.statusMessage, this.isLoading));
        }
        return Unit.INSTANCE;
    }
}
