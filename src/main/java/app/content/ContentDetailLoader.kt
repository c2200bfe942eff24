package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import content.ContentDetail
import content.ContentDetailRequest
import app.network.model.ApiEnvelope
import common.DataStore

class ContentDetailLoader constructor(
    private val dataStore: DataStore,
    private val apiClient: ApiClient,
    private val contentId: Long,
) {
    /**
     * Any failure, including reading the device id, is published as an ErrorState2 instead of
     * being thrown. The fallback text is used when the exception carries no message.
     */
    suspend operator fun invoke(state: MutableState<FilterState>) {
        state.value =
            runCatching {
                // The device id is read on every call, so each request names the current device.
                val deviceId = dataStore.awaitDeviceId()
                apiClient.contentClient.post(
                    path = "/api/content/contents/detail",
                    request = ContentDetailRequest(contentId, deviceId),
                    requestSerializer = ContentDetailRequest.Companion.serializer(),
                    responseSerializer = ApiEnvelope.Companion.serializer(ContentDetail.Companion.serializer()),
                )
            }.fold(
                onSuccess = { detail -> SuccessState(detail) },
                onFailure = { error ->
                    ErrorState2(error.message ?: "加载失败")
                },
            )
    }
}
