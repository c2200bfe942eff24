/*
 * Runs two actions for one content item against the content API, and each first waits for the
 * device id from DataStore and sends it as the request's sign. purchase reports the outcome
 * through the caller's Compose state holders and then clears the busy flag. download opens the
 * returned URL in a viewing activity. Failures inside runCatching are caught and not rethrown.
 */
package app.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import content.Attachment
import content.DownloadAttachment
import content.DownloadAttachmentRequest
import content.PurchaseContentRequest
import content.PurchaseResult
import app.network.model.ApiEnvelope
import common.DataStore

internal class ContentActionCoroutine(
    private val repo: DataStore,
    private val api: ApiClient,
    private val contentId: Long
) {
    suspend fun purchase(
        stateHolder: MutableState<Any?>,
        resultState: MutableState<String?>,
        sink: MutableState<Boolean>
    ) {
        runCatching {
            val sign = repo.awaitDeviceId()
            api.contentClient.post(
                "/api/content/contents/purchase",
                PurchaseContentRequest(contentId, sign),
                PurchaseContentRequest.Companion.serializer(),
                ApiEnvelope.Companion.serializer(PurchaseResult.Companion.serializer())
            )
        }.onSuccess {
            // The PurchaseResult body is ignored, and the success state always carries the same
            // fixed text.
            stateHolder.value = SuccessResult("购买成功")
        }.onFailure { throwable ->
            resultState.value = throwable.message ?: "购买失败"
            // The message is stored in resultState first, so both holders show the same text; the
            // fallback is only there because resultState's type is nullable.
            stateHolder.value = ErrorState(resultState.value ?: "购买失败")
        }
        // Runs after either branch, so the busy flag clears whether the purchase succeeded or
        // failed.
        sink.value = false
    }

    /**
     * A failed request gives no feedback at all. startActivity runs outside runCatching, so an
     * exception it throws reaches the caller.
     */
    suspend fun download(attachment: Attachment, context: Context) {
        runCatching {
            val sign = repo.awaitDeviceId()
            api.contentClient.post(
                "/api/content/contents/attachments/download",
                DownloadAttachmentRequest(contentId, attachment.mediaAssetId, sign),
                DownloadAttachmentRequest.Companion.serializer(),
                ApiEnvelope.Companion.serializer(DownloadAttachment.Companion.serializer())
            ).downloadUrl
        }.onSuccess { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
