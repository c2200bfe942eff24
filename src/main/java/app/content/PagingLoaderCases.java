package app.content;

// The variant of PagingLoader for the announcements (variant 0, J13). Kept here, out of the
// build (pom.xml lists why), until its job joins it.

import app.coroutine.tasks.ApiClient;
import app.membership.CoroutineScope;
import app.membership.Coroutines;
import a1.DataStore;
import f9.ResultUtils;
import f9.Unit;
import j9.Continuation;
import l9.CoroutineImpl;
import s9.Action;
import t1.Dispatcher;
import w0.IntSink;
import w0.MutableState;

import java.util.List;

/**
 * Coroutine body with three variants fixed by stateIndex. Variant 0 keeps a MutableState holding a
 * List in extra, variant 1 an IntSink, and any other value a String. Each variant launches its own
 * PageRefresher form.
 */
public final class PagingLoaderCases extends CoroutineImpl implements Action {
    public final int stateIndex;
    public final int pageIndex;
    public final int pageLimit;
    public final CoroutineScope scope;
    public final MutableState pageState;
    public final IntSink loadedPage;
    public final DataStore repository;
    public final ApiClient service;
    public final Object extra;

    /**
     * Builds variant 0. extra must be a MutableState whose value is a List, because invokeSuspend
     * reads it as one.
     */
    public PagingLoaderCases(int pageIndex, int pageLimit, CoroutineScope scope, MutableState pageState, IntSink loadedPage, MutableState extra, ApiClient service, DataStore repository, Continuation continuation) {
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

    @Override
    public final Object invoke(Object o, Object o1) {
        // All branches do the same thing: bind a fresh copy to the given continuation, run it at
        // once with Unit, and return Unit.
        switch (this.stateIndex) {
            case 0 -> {
                CoroutineScope scope = (CoroutineScope) o;
                PagingLoaderCases loader = (PagingLoaderCases) create((Continuation) o1, scope);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        CoroutineScope scope = this.scope;
        switch (this.stateIndex) {
            case 0 -> {
                MutableState extra = (MutableState) this.extra;
                ApiClient service = this.service;
                DataStore repository = this.repository;
                return new PagingLoaderCases(pageIndex, pageLimit, scope, pageState, loadedPage, extra, service, repository, continuation);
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
        IntSink loadedPage = this.loadedPage;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0 -> {
                MutableState extraState = (MutableState) extra;
                // Rethrows a failed result before any paging state is read.
                ResultUtils.throwOnFailure(result);
                MutableState pageState = this.pageState;
                // Below pageLimit this only copies the current page into loadedPage and never
                // starts a load.
                if (pageIndex < pageLimit) {
                    Dispatcher dispatcher = DialogComponents.dispatcher;
                    loadedPage.setValue(((PagedContentUiState) pageState.getValue()).page);
                    return unit;
                }
                Dispatcher dispatcher = DialogComponents.dispatcher;
                // Example: state page 3 gives nextPage 4, which is skipped if loadedPage is
                // already 4 or more.
                int nextPage = ((PagedContentUiState) pageState.getValue()).page + 1;
                // No load while an initial or further load is running, when hasMore is false, when
                // the list is empty, or when this page was already requested. This variant checks
                // the list in extraState, not pageState.items.
                if (((PagedContentUiState) pageState.getValue()).initialLoading || ((PagedContentUiState) pageState.getValue()).loadingMore || !((PagedContentUiState) pageState.getValue()).hasMore || ((List) extraState.getValue()).isEmpty() || nextPage <= loadedPage.getValue()) {
                    return unit;
                }
                // loadedPage is raised before the launch, so a repeat call before the refresher
                // updates state fails the nextPage check and does not launch a second load.
                loadedPage.setValue(nextPage);
                DataStore repository = this.repository;
                ApiClient service = this.service;
                CoroutineScope scopeInternal = scope;
                Coroutines.launch(scopeInternal, null, new PageRefresher(nextPage, pageState, service, repository, extraState, null), 3);
                return unit;
            }
        }
    }
}
