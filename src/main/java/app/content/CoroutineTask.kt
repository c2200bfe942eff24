package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import app.network.model.ApiEnvelope
import model.operations.Announcement
import model.operations.AnnouncementDetailRequest

// Runs one of several suspend bodies, chosen by operationId: 0 loads an announcement (the others
// are in CoroutineTaskParts).
internal class CoroutineTask(var operationId: Int, var requestId: Long, var callback: Any? = null, var successResponse: Any? = null, var errorData: Any? = null) {
  /**
   * Each branch casts the untyped fields to the types it expects, so an operationId paired with
   * the wrong field values fails with ClassCastException. Every branch returns Unit.
   */
  internal suspend fun run(data: Any?): Any? {
        when (operationId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = data as MutableState<FilterState>
                val client = successResponse as ApiClient

                // As in ContentDetailLoader, failures become an ErrorState2 with the same fallback
                // text instead of being thrown.
                state.value = (
                    runCatching {
                        client.operationsClient.post(
                            "/api/content/operations/announcements/detail",
                            AnnouncementDetailRequest(requestId),
                            AnnouncementDetailRequest.Companion.serializer(),
                            ApiEnvelope.Companion.serializer(Announcement.Companion.serializer()),
                        )
                    }.fold(
                        onSuccess = { announcement -> SuccessState(announcement) },
                        onFailure = { error: Throwable ->
                            ErrorState2(error.message ?: "加载失败")
                        },
                    )
                )
                return Unit
            }
        }
        return Unit
    }
}
