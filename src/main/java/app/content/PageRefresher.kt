package app.content

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import common.DataStore
import kotlinx.coroutines.CoroutineScope
import model.operations.Announcement

/**
 * The load of page [total] that PagingLoader launches: variant 0 the announcements', with their
 * list in [extra]; variant 1 the feed's, with the filter in [extra]; any other variant the
 * search's, with the keyword in [extra].
 */
class PageRefresher(
    private val total: Int,
    private val pageState: MutableState<PagedContentUiState>,
    private val loader: DataStore,
    private val client: ApiClient,
    private val extra: Any,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = when (variant) {
        0 -> refreshPage(extra as MutableState<List<Announcement>>)
        1 -> loadNextPage(extra as MutableIntState)
        else -> searchPages(extra as String)
    }

    private suspend fun refreshPage(
        listToLoad: MutableState<List<Announcement>>,
    ) = Repository.loadAnnouncements(pageState, client, loader, listToLoad, total)

    private suspend fun loadNextPage(
        holder: MutableIntState,
    ) = loadContentPage(pageState, loader, client, holder, total)

    private suspend fun searchPages(
        query: String,
    ) = searchContentPage(pageState, loader, client, query, total)
}
