/*
 * Click action that starts a purchase coroutine at most once at a time. It sets inProgress and a
 * loading status, then launches ContentActionCoroutine.purchase in the captured scope with status,
 * result and inProgress. This class never clears inProgress, so another launch can start only
 * after something else resets it to false.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import app.coroutine.tasks.ApiClient;
import common.DataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnceAction implements Function0 {
  public final CoroutineScope scope;
  public final MutableState inProgress;
  public final MutableState status;
  public final DataStore dataStore;
  public final ApiClient apiClient;
  public final long itemId;
  public final MutableState result;

  public LaunchOnceAction(CoroutineScope scope, MutableState inProgress, MutableState status, DataStore dataStore, ApiClient apiClient, long itemId, MutableState result) {
    this.scope = scope;
    this.inProgress = inProgress;
    this.status = status;
    this.dataStore = dataStore;
    this.apiClient = apiClient;
    this.itemId = itemId;
    this.result = result;
  }

  @Override
  public final Object invoke() {
    MutableState inProgress = this.inProgress;
    // Ignore repeated taps while a purchase is already running.
    if (!(Boolean)inProgress.getValue()) {
      // inProgress is set synchronously before the launch, so a second invoke made before the
      // coroutine runs already sees true and does nothing.
      inProgress.setValue(true);
      MutableState status = this.status;
      status.setValue(new LoadingState("正在购买"));
      ContentActionCoroutine purchase = new ContentActionCoroutine(this.dataStore, this.apiClient, this.itemId);
      // EmptyCoroutineContext adds nothing, so the purchase runs in the scope's own context and
      // starts with default scheduling.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> purchase.purchase(status, this.result, inProgress, (Continuation) continuation));
    }

    return Unit.INSTANCE;
  }
}
