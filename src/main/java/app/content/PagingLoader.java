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
 * Coroutine body with three variants fixed by stateIndex. Variant 0 (the announcements) keeps a
 * MutableState holding a List in extra, variant 1 (the feed) the filter's MutableIntState, and any
 * other value (the search) the keyword String. Each variant launches its own PageRefresher form.
 */
public final class PagingLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateIndex;
    public final int pageIndex;
    public final int pageLimit;
    public final CoroutineScope scope;
    public final MutableState pageState;
    public final MutableIntState loadedPage;
    public final DataStore repository;
    public final ApiClient service;
    public final Object extra;

    /**
     * Builds variant 0. extra must be a MutableState whose value is a List, because invokeSuspend
     * reads it as one.
     */
    public PagingLoader(int pageIndex, int pageLimit, CoroutineScope scope, MutableState pageState, MutableIntState loadedPage, MutableState extra, ApiClient service, DataStore repository, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.pageIndex = pageIndex;
        this.pageLimit = pageLimit;
        this.scope = scope;
        this.pageState = pageState;
        this.loadedPage = loadedPage;
        this.extra = extra;
        this.service = service;
        this.repository = repository;
    }

    /**
     * Builds variant 1 or 2 from stateIndex. extra must be a MutableIntState for 1 and a String for
     * anything else, or the casts in create and invokeSuspend throw ClassCastException.
     */
    public PagingLoader(int pageIndex, int pageLimit, CoroutineScope scope, MutableState pageState, MutableIntState loadedPage, DataStore repository, ApiClient service, Object extra, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.pageIndex = pageIndex;
        this.pageLimit = pageLimit;
        this.scope = scope;
        this.pageState = pageState;
        this.loadedPage = loadedPage;
        this.repository = repository;
        this.service = service;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // All branches do the same thing: bind a fresh copy to the given continuation, run it at
        // once with Unit, and return Unit.
        switch (this.stateIndex) {
            case 0 -> {
                CoroutineScope scope = (CoroutineScope) o;
                PagingLoader loader = (PagingLoader) create(scope, (Continuation) o1);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                CoroutineScope scope = (CoroutineScope) o;
                PagingLoader loader = (PagingLoader) create(scope, (Continuation) o1);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
            default -> {
                CoroutineScope scope = (CoroutineScope) o;
                PagingLoader loader = (PagingLoader) create(scope, (Continuation) o1);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineScope scope = this.scope;
        switch (this.stateIndex) {
            case 0 -> {
                MutableState extra = (MutableState) this.extra;
                ApiClient service = this.service;
                DataStore repository = this.repository;
                return new PagingLoader(pageIndex, pageLimit, scope, pageState, loadedPage, extra, service, repository, continuation);
            }
            case 1 -> {
                MutableIntState counter = (MutableIntState) this.extra;
                return new PagingLoader(pageIndex, pageLimit, scope, pageState, loadedPage, repository, service, counter, continuation, 1);
            }
            default -> {
                String text = (String) this.extra;
                return new PagingLoader(pageIndex, pageLimit, scope, pageState, loadedPage, repository, service, text, continuation, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stateIndex = this.stateIndex;
        Object extra = this.extra;
        CoroutineScope scope = this.scope;
        int pageLimit = this.pageLimit;
        int pageIndex = this.pageIndex;
        MutableIntState loadedPage = this.loadedPage;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0 -> {
                MutableState extraState = (MutableState) extra;
                // Rethrows a failed result before any paging state is read.
                ResultKt.throwOnFailure(result);
                MutableState pageState = this.pageState;
                // Below pageLimit this only copies the current page into loadedPage and never
                // starts a load.
                if (pageIndex < pageLimit) {
                    loadedPage.setIntValue(((PagedContentUiState) pageState.getValue()).page);
                    return unit;
                }
                // Example: state page 3 gives nextPage 4, which is skipped if loadedPage is
                // already 4 or more.
                int nextPage = ((PagedContentUiState) pageState.getValue()).page + 1;
                // No load while an initial or further load is running, when hasMore is false, when
                // the list is empty, or when this page was already requested. This variant checks
                // the list in extraState, not pageState.items.
                if (((PagedContentUiState) pageState.getValue()).initialLoading || ((PagedContentUiState) pageState.getValue()).loadingMore || !((PagedContentUiState) pageState.getValue()).hasMore || ((List) extraState.getValue()).isEmpty() || nextPage <= loadedPage.getIntValue()) {
                    return unit;
                }
                // loadedPage is raised before the launch, so a repeat call before the refresher
                // updates state fails the nextPage check and does not launch a second load.
                loadedPage.setIntValue(nextPage);
                DataStore repository = this.repository;
                ApiClient service = this.service;
                CoroutineScope scopeInternal = scope;
                BuildersKt.launch(scopeInternal, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRefresher(nextPage, pageState, repository, service, extraState, 0));
                return unit;
            }
            case 1 -> {
                ResultKt.throwOnFailure(result);
                MutableState pageState = this.pageState;
                // Below pageLimit (the last row is not shown yet) this only copies the current
                // page into loadedPage and never starts a load.
                if (pageIndex < pageLimit) {
                    loadedPage.setIntValue(((PagedContentUiState) pageState.getValue()).page);
                    return unit;
                }
                int nextPage = ((PagedContentUiState) pageState.getValue()).page + 1;
                // No load while an initial or further load is running, when hasMore is false, when
                // the list is empty, or when this page was already requested.
                if (((PagedContentUiState) pageState.getValue()).initialLoading || ((PagedContentUiState) pageState.getValue()).loadingMore || !((PagedContentUiState) pageState.getValue()).hasMore || ((PagedContentUiState) pageState.getValue()).items.isEmpty() || nextPage <= loadedPage.getIntValue()) {
                    return unit;
                }
                // loadedPage is raised before the launch, so a repeat call before the refresher
                // updates state fails the nextPage check and does not launch a second load.
                loadedPage.setIntValue(nextPage);
                MutableIntState counter = (MutableIntState) extra;
                DataStore repository = this.repository;
                ApiClient service = this.service;
                CoroutineScope scopeInternal = scope;
                BuildersKt.launch(scopeInternal, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRefresher(nextPage, pageState, repository, service, counter, 1));
                return unit;
            }
            default -> {
                ResultKt.throwOnFailure(result);
                MutableState pageState = this.pageState;
                if (pageIndex < pageLimit) {
                    loadedPage.setIntValue(((PagedContentUiState) pageState.getValue()).page);
                    return unit;
                }
                int nextPage = ((PagedContentUiState) pageState.getValue()).page + 1;
                if (((PagedContentUiState) pageState.getValue()).initialLoading || ((PagedContentUiState) pageState.getValue()).loadingMore || !((PagedContentUiState) pageState.getValue()).hasMore || ((PagedContentUiState) pageState.getValue()).items.isEmpty() || nextPage <= loadedPage.getIntValue()) {
                    return unit;
                }
                loadedPage.setIntValue(nextPage);
                String text = (String) extra;
                DataStore repository = this.repository;
                ApiClient service = this.service;
                CoroutineScope scopeInternal = scope;
                BuildersKt.launch(scopeInternal, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRefresher(nextPage, pageState, repository, service, text, 3));
                return unit;
            }
        }
    }
}
