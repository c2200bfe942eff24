package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import common.DataStore
import kotlinx.coroutines.CoroutineScope

/**
 * The load of [page] of a category's or a tag's contents that LoadNextPageCoroutine launches
 * (moved out of MembershipLoader, where R8 had merged it).
 */
class ListPageLoader(
    private val page: Int,
    private val state: MutableState<PagedContentUiState>,
    private val repo: DataStore,
    private val categoryId: Long?,
    private val tagId: Long?,
    private val api: ApiClient
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to loadPage with the values given at construction, passing the page last.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadPage(state, repo, categoryId, tagId, api, page)
    }
}
