package app.content

import app.coroutine.tasks.ApiClient
import content.ContentListRequest
import content.ContentSummary
import app.network.model.ApiEnvelope
import app.network.model.PageResponse
import common.DataStore

class ContentListLoader constructor(
    private val dataStore: DataStore,
    private val apiClient: ApiClient,
    private val targetKind: Int,
) : suspend (Int) -> PageResponse<ContentSummary> {
    /**
     * Loads one page of the device's own list. The 19 is ContentListRequest's defaults mask (only
     * page and device_id are sent), so the server's page size applies. Unlike the detail loader,
     * session or request errors propagate to the caller.
     */
    override suspend operator fun invoke(page: Int) = run {
        // Only targetKind 0 selects favorites; every other value, including negatives, selects
        // purchases.
        val path = when (targetKind) {
            0 -> "/api/content/contents/favorites"
            else -> "/api/content/contents/purchases"
        }
        val deviceId = dataStore.awaitDeviceId()
        apiClient.contentClient.post(
            path,
            ContentListRequest(page, 19, null, deviceId),
            ContentListRequest.Companion.serializer(),
            ApiEnvelope.Companion.serializer(PageResponse.Companion.serializer(ContentSummary.Companion.serializer())),
        )
    }
}
