package app.content

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import common.DataStore
import kotlinx.coroutines.CoroutineScope
import model.operations.Announcement

/**
 * The load of page [page] that PagingLoader launches: variant 0 the announcements', with their
 * list in [extra]; variant 1 the feed's, with the filter in [extra]; any other variant the
 * search's, with the keyword in [extra].
 */
class PageRefresher(
    private val page: Int,
    private val pageState: MutableState<PagedContentUiState>,
    private val dataStore: DataStore,
    private val apiClient: ApiClient,
    private val extra: Any,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = when (variant) {
        0 -> loadAnnouncementPage(extra as MutableState<List<Announcement>>)
        1 -> loadFeedPage(extra as MutableIntState)
        else -> loadSearchPage(extra as String)
    }

    private suspend fun loadAnnouncementPage(
        announcements: MutableState<List<Announcement>>,
    ) = Repository.loadAnnouncements(pageState, apiClient, dataStore, announcements, page)

    private suspend fun loadFeedPage(
        filter: MutableIntState,
    ) = loadContentPage(pageState, dataStore, apiClient, filter, page)

    private suspend fun loadSearchPage(
        query: String,
    ) = searchContentPage(pageState, dataStore, apiClient, query, page)
}
