package app.content

import app.coroutine.tasks.ApiClient
import content.ContentDetail
import content.ContentDetailRequest
import app.network.model.ApiEnvelope
import storage.DataStore
import w0.j1_2

class ContentDetailLoader constructor(
    private val repository: DataStore,
    private val holder: ApiClient,
    private val requestId: Long,
) {
    /**
     * Any failure, including reading the session token, is published as an ErrorState instead of
     * being thrown. The fallback text is used when the exception carries no message.
     */
    suspend operator fun invoke(data: j1_2) {
        data.setValue(
            runCatching {
                // The token is read on every call, so each request uses the current session.
                val token = repository.currentSession().token
                holder.http.client.post(
                    path = "/api/content/contents/detail",
                    request = ContentDetailRequest(contentId = requestId, token = token),
                    requestSerializer = ContentDetailRequest.serializer(),
                    responseSerializer = ApiEnvelope.serializer(ContentDetail.serializer()),
                )
            }.fold(
                onSuccess = { detail -> SuccessState(detail) },
                onFailure = { error ->
                    ErrorState(error.message ?: "加载失败")
                },
            ),
        )
    }
}
