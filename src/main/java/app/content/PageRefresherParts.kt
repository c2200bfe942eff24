package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import app.loading.Preloader

// The member of PageRefresher for the announcements' pages (PagingLoader variant 0, J13). Kept
// here, out of the build (pom.xml lists why), until its job joins it.

class PageRefresherParts(
    private val total: Int,
    private val pageState: MutableState<PagedContentUiState>,
) {
    suspend fun refreshPage(
        client: ApiClient,
        loader: Preloader,
        listToLoad: MutableState<Any?>,
    ) = Repository.refreshPage(pageState, client, loader, listToLoad, total)
}
