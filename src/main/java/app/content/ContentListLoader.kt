package app.content

import app.coroutine.tasks.ApiClient
import content.ContentListRequest
import content.ContentSummary
import app.network.model.ApiEnvelope
import app.network.model.PageResponse
import storage.DataStore

class ContentListLoader constructor(
    private val repository: DataStore,
    private val holder: ApiClient,
    private val targetKind: Int,
) {
    /**
     * Pages hold a fixed 19 items. Unlike the detail loader, session or request errors propagate
     * to the caller.
     */
    suspend operator fun invoke(page: Int) = run {
        // Only targetKind 0 selects favorites; every other value, including negatives, selects
        // purchases.
        val path = when (targetKind) {
            0 -> "/api/content/contents/favorites"
            else -> "/api/content/contents/purchases"
        }
        val token = repository.currentSession().token
        holder.http.client.post(
            path = path,
            request = ContentListRequest(
                page = page,
                pageSize = 19,
                context = null,
                token = token,
            ),
            requestSerializer = ContentListRequest.serializer(),
            responseSerializer = ApiEnvelope.serializer(PageResponse.serializer(ContentSummary.serializer())),
        )
    }
}
