/*
 * Decides, each time a list position is reported, whether to fetch the next page. It reads the
 * shared PagedContentUiState in uiState and the shared requestedPage counter. Below the threshold
 * it resets the counter; at or past it, it may launch a ListPageLoader for page + 1. The body
 * never suspends, so invoke runs it to the end at once.
 */
package app.content;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.coroutine.tasks.ApiClient;
import common.DataStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoadNextPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int position;
   public final int threshold;
   public final CoroutineScope scope;
   public final MutableState uiState;
   public final MutableIntState requestedPage;
   public final DataStore dataStore;
   public final Long categoryId;
   public final Long tagId;
   public final ApiClient apiClient;

   public LoadNextPageCoroutine(int position, int threshold, CoroutineScope scope, MutableState uiState, MutableIntState requestedPage, DataStore dataStore, Long categoryId, Long tagId, ApiClient apiClient, Continuation completion) {
      super(2, completion);
      this.position = position;
      this.threshold = threshold;
      this.scope = scope;
      this.uiState = uiState;
      this.requestedPage = requestedPage;
      this.dataStore = dataStore;
      this.categoryId = categoryId;
      this.tagId = tagId;
      this.apiClient = apiClient;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      // create copies every captured field into a fresh instance bound to the given continuation,
      // so each invocation runs on its own object.
      LoadNextPageCoroutine coroutine = (LoadNextPageCoroutine)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadNextPageCoroutine(this.position, this.threshold, this.scope, this.uiState, this.requestedPage, this.dataStore, this.categoryId, this.tagId, this.apiClient, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      MutableIntState requestedPage = this.requestedPage;
      MutableState uiState = this.uiState;
      // Example: position 3 with threshold 5 sets requestedPage back to the current page, say 2,
      // so page 3 can be requested again once the threshold is crossed.
      if (this.position < this.threshold) {
         requestedPage.setIntValue(((PagedContentUiState)uiState.getValue()).page);
         return unit;
      }

      int nextPage = ((PagedContentUiState)uiState.getValue()).page + 1;
      // Request the next page only once, while idle and more items are available.
      if (!((PagedContentUiState)uiState.getValue()).initialLoading && !((PagedContentUiState)uiState.getValue()).loadingMore && ((PagedContentUiState)uiState.getValue()).hasMore
            && !((PagedContentUiState)uiState.getValue()).items.isEmpty() && nextPage > requestedPage.getIntValue()) {
         // Raising the counter before launching means a second call made before ListPageLoader
         // changes uiState finds nextPage not greater than requestedPage and skips. With page 2
         // and counter 3, nextPage 3 is rejected.
         requestedPage.setIntValue(nextPage);
         // The loader is launched in the captured scope rather than awaited, so this method
         // returns without waiting for the load.
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListPageLoader(nextPage, uiState, this.dataStore, this.categoryId, this.tagId, this.apiClient));
      }

      return unit;
   }
}
