package app.content

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import app.loading.Preloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageRefresher(
    private val total: Int,
    private val pageState: MutableState<PagedContentUiState>,
    private val scope: CoroutineScope,
    private val loadedPages: MutableIntState,
    private val action: suspend (Int) -> Unit,
) {
    suspend fun refreshPage(
        client: ApiClient,
        loader: Preloader,
        listToLoad: MutableState<Any?>,
    ) = Repository.refreshPage(pageState, client, loader, listToLoad, total)

    suspend fun loadNextPage(
        client: ApiClient,
        loader: Preloader,
        holder: MutableIntState,
    ) = Repository.loadNextPage(pageState, loader, client, holder, total)

    suspend fun searchPages(
        client: ApiClient,
        loader: Preloader,
        query: String,
    ) = Repository.searchPages(pageState, loader, client, query, total)

    // Below the threshold only the current page is recorded; past it the next page is requested once.
    fun checkAndLoad(index: Int) {
        if (index < total) {
            loadedPages.intValue = pageState.value.page
        } else {
            val state = pageState.value
            val p = state.page + 1
            // Skipped while a load is running, after the last page, or before any items exist;
            // e.g. on page 2, page 3 is asked for only while loadedPages is below 3.
            val needNext = !state.initialLoading &&
                    !state.loadingMore &&
                    state.hasMore &&
                    state.items.isNotEmpty() &&
                    p > loadedPages.intValue
            if (needNext) {
                // Raised before launching, so repeat calls for the same page fail the check and
                // action runs once per page.
                loadedPages.intValue = p
                scope.launch {
                    action(p)
                }
            }
        }
    }
}
