/*
 * Holds a page number together with the state, store, nullable category and tag ids and client
 * that loading it needs, so the load can be launched later as a coroutine body. The scope argument
 * is ignored.
 */
package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import common.DataStore
import kotlinx.coroutines.CoroutineScope

/**
 * The load of [page] of a category's or a tag's contents that LoadNextPageCoroutine launches.
 */
class ListPageLoader(
    private val page: Int,
    private val state: MutableState<PagedContentUiState>,
    private val dataStore: DataStore,
    private val categoryId: Long?,
    private val tagId: Long?,
    private val apiClient: ApiClient
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to loadPage with the values given at construction, passing the page last.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadPage(state, dataStore, categoryId, tagId, apiClient, page)
    }
}
