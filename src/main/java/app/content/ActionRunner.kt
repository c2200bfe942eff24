/*
 * Wraps one attachment download as a coroutine body. When launched, it builds a
 * ContentActionCoroutine for the content id and awaits its download of the attachment with the
 * given context. The scope argument is not used.
 */
package app.content

import android.content.Context
import app.coroutine.tasks.ApiClient
import common.DataStore
import content.Attachment
import kotlinx.coroutines.CoroutineScope

/** The attachment download LaunchPurchaseAction launches: asks for the attachment's URL and opens it. */
class ActionRunner(
    private val dataStore: DataStore,
    private val apiClient: ApiClient,
    private val contentId: Long,
    private val attachment: Attachment,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContentActionCoroutine(dataStore, apiClient, contentId).download(attachment, context)
    }
}
