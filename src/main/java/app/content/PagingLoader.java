/*
 * Decides on each run whether to request the next page of a paged list, and if so launches a
 * PageRefresher in the stored scope to fetch it. While lastVisible is below lastRow it only copies
 * the page held in pageState into loadedPage. Once lastVisible reaches lastRow, it checks the
 * loading flags, hasMore, emptiness and loadedPage before launching. loadedPage acts as a guard:
 * it is raised to the next page before the launch, so a second run for the same page returns
 * early. Each call to invoke gets a fresh copy of every field through create, and that copy runs
 * once.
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

import java.util.List;

/**
 * Coroutine body with three variants, fixed at construction. Variant 0 (the announcements) keeps a
 * MutableState holding a List in extra, variant 1 (the feed) the filter's MutableIntState, and any
 * other value (the search) the keyword String. Each variant launches its own PageRefresher form.
 */
public final class PagingLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend. create maps any value other than 0 and 1 to
     * 2.
     */
    public final int variant;
    /**
     * A load can start only when this is at least lastRow.
     */
    public final int lastVisible;
    public final int lastRow;
    public final CoroutineScope scope;
    /**
     * Holds a PagedContentUiState. page, initialLoading, loadingMore and hasMore are read from it,
     * and in variants 1 and 2 also items.
     */
    public final MutableState pageState;
    /**
     * Holds the highest page requested so far. It is reset to the state's current page whenever
     * lastVisible is below lastRow.
     */
    public final MutableIntState loadedPage;
    public final DataStore dataStore;
    public final ApiClient apiClient;
    public final Object extra;

    public PagingLoader(int lastVisible, int lastRow, CoroutineScope scope, MutableState pageState, MutableIntState loadedPage, MutableState extra, ApiClient apiClient, DataStore dataStore, Continuation continuation) {
        // Arity 2 covers the coroutine scope argument and the completion continuation.
        super(2, continuation);
        this.variant = 0;
        this.lastVisible = lastVisible;
        this.lastRow = lastRow;
        this.scope = scope;
        this.pageState = pageState;
        this.loadedPage = loadedPage;
        this.extra = extra;
        this.apiClient = apiClient;
        this.dataStore = dataStore;
    }

    /**
     * Builds variant 1 or 2. extra must be a MutableIntState for 1 and a String for
     * anything else, or the casts in create and invokeSuspend throw ClassCastException.
     */
    public PagingLoader(int lastVisible, int lastRow, CoroutineScope scope, MutableState pageState, MutableIntState loadedPage, DataStore dataStore, ApiClient apiClient, Object extra, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.lastVisible = lastVisible;
        this.lastRow = lastRow;
        this.scope = scope;
        this.pageState = pageState;
        this.loadedPage = loadedPage;
        this.dataStore = dataStore;
        this.apiClient = apiClient;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        switch (this.variant) {
            case 0 -> {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                // create builds a fresh copy, and its body runs once. Every path in invokeSuspend
                // returns without suspending, so Unit comes back directly.
                PagingLoader loader = (PagingLoader) create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                PagingLoader loader = (PagingLoader) create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
            default -> {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                PagingLoader loader = (PagingLoader) create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineScope scope = this.scope;
        switch (this.variant) {
            case 0 -> {
                MutableState extra = (MutableState) this.extra;
                // Uses the variant-0 constructor, which takes no variant argument and requires
                // extra to be a MutableState.
                return new PagingLoader(lastVisible, lastRow, scope, pageState, loadedPage, extra, apiClient, dataStore, continuation);
            }
            case 1 -> {
                MutableIntState counter = (MutableIntState) this.extra;
                return new PagingLoader(lastVisible, lastRow, scope, pageState, loadedPage, dataStore, apiClient, counter, continuation, 1);
            }
            default -> {
                String text = (String) this.extra;
                // The variant is written as 2 here, so a loader built with 5, for example, copies
                // as 2.
                return new PagingLoader(lastVisible, lastRow, scope, pageState, loadedPage, dataStore, apiClient, text, continuation, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object extra = this.extra;
        CoroutineScope scope = this.scope;
        int lastRow = this.lastRow;
        int lastVisible = this.lastVisible;
        MutableIntState loadedPage = this.loadedPage;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0 -> {
                MutableState extraState = (MutableState) extra;
                // Rethrows a failed resumption result before any state is read.
                ResultKt.throwOnFailure(result);
                MutableState pageState = this.pageState;
                // Below lastRow this only copies the current page into loadedPage and never
                // starts a load.
                if (lastVisible < lastRow) {
                    loadedPage.setIntValue(((PagedContentUiState) pageState.getValue()).page);
                    return unit;
                }
                // Worked example: with page 3 in the state and loadedPage at 3, nextPage is 4 and
                // a load may start. Once loadedPage is 4, the same check returns early.
                int nextPage = ((PagedContentUiState) pageState.getValue()).page + 1;
                // Unlike variants 1 and 2, the emptiness check reads the list in extraState, not
                // the state's items.
                if (((PagedContentUiState) pageState.getValue()).initialLoading || ((PagedContentUiState) pageState.getValue()).loadingMore || !((PagedContentUiState) pageState.getValue()).hasMore || ((List) extraState.getValue()).isEmpty() || nextPage <= loadedPage.getIntValue()) {
                    return unit;
                }
                // Raised before the launch, so any run that arrives while the new load is starting
                // sees nextPage <= loadedPage and stops.
                loadedPage.setIntValue(nextPage);
                // PageRefresher form 0 receives extraState alongside pageState.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRefresher(nextPage, pageState, this.dataStore, this.apiClient, extraState, 0));
                return unit;
            }
            case 1 -> {
                ResultKt.throwOnFailure(result);
                MutableState pageState = this.pageState;
                // Below lastRow (the last row is not shown yet) this only copies the current
                // page into loadedPage and never starts a load.
                if (lastVisible < lastRow) {
                    loadedPage.setIntValue(((PagedContentUiState) pageState.getValue()).page);
                    return unit;
                }
                int nextPage = ((PagedContentUiState) pageState.getValue()).page + 1;
                // No load while an initial or further load is running, when hasMore is false, when
                // the list is empty, or when this page was already requested.
                if (((PagedContentUiState) pageState.getValue()).initialLoading || ((PagedContentUiState) pageState.getValue()).loadingMore || !((PagedContentUiState) pageState.getValue()).hasMore || ((PagedContentUiState) pageState.getValue()).items.isEmpty() || nextPage <= loadedPage.getIntValue()) {
                    return unit;
                }
                loadedPage.setIntValue(nextPage);
                MutableIntState counter = (MutableIntState) extra;
                // Form 1 receives the filter's MutableIntState in place of a list state.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRefresher(nextPage, pageState, this.dataStore, this.apiClient, counter, 1));
                return unit;
            }
            default -> {
                ResultKt.throwOnFailure(result);
                MutableState pageState = this.pageState;
                if (lastVisible < lastRow) {
                    loadedPage.setIntValue(((PagedContentUiState) pageState.getValue()).page);
                    return unit;
                }
                int nextPage = ((PagedContentUiState) pageState.getValue()).page + 1;
                if (((PagedContentUiState) pageState.getValue()).initialLoading || ((PagedContentUiState) pageState.getValue()).loadingMore || !((PagedContentUiState) pageState.getValue()).hasMore || ((PagedContentUiState) pageState.getValue()).items.isEmpty() || nextPage <= loadedPage.getIntValue()) {
                    return unit;
                }
                loadedPage.setIntValue(nextPage);
                String text = (String) extra;
                // The search branch uses PageRefresher form 3, not 2, and passes the keyword text.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRefresher(nextPage, pageState, this.dataStore, this.apiClient, text, 3));
                return unit;
            }
        }
    }
}
