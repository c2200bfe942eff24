package app.content

import android.content.Context
import app.coroutine.tasks.ApiClient
import common.DataStore
import content.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "打开附件" on a content's detail: asks for the attachment's download URL and opens it. */
class OpenAttachmentAction(
    private val itemId: Long,
    private val state: DataStore,
    private val context: Context,
    private val apiClient: ApiClient,
    private val scope: CoroutineScope,
    private val attachment: Attachment
) : () -> Unit {
    override fun invoke() {
        scope.launch { ContentActionCoroutine(state, apiClient, itemId).download(attachment, context) }
    }
}
