/*
 * Toggles a content item's favorite status as a suspend function object that callers can launch
 * like a suspend lambda. wasFavorite picks the endpoint, and the device id from DataStore goes
 * into the request. The server's reply then sets favoriteState, the message and the toast.
 * loadingState is cleared at the end, whatever the outcome.
 */
package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import app.network.model.ApiEnvelope
import common.DataStore
import content.ContentToggleFavoriteRequest
import content.FavoriteResult
import kotlinx.coroutines.CoroutineScope

internal class FavoriteToggleCoroutine(
    private val dataStore: DataStore,
    private val apiClient: ApiClient,
    private val contentId: Long,
    private val favoriteState: MutableState<Boolean?>,
    private val messageState: MutableState<String?>,
    private val toastState: MutableState<ContentState>,
    private val loadingState: MutableState<Boolean>,
    private val wasFavorite: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutineScope argument is unused, so every step runs in order inside the caller's
     * coroutine.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            val sign = dataStore.awaitDeviceId()
            // true means the content is currently favorited, so this call removes it
            val path = if (wasFavorite) "/api/content/contents/unfavorite" else "/api/content/contents/favorite"
            apiClient.contentClient.post(
                path,
                ContentToggleFavoriteRequest(contentId, sign),
                ContentToggleFavoriteRequest.Companion.serializer(),
                ApiEnvelope.Companion.serializer(FavoriteResult.Companion.serializer())
            )
        }.onSuccess { result ->
            favoriteState.value = result.isFavorited
            // favoriteState comes from the server's isFavorited, not from wasFavorite.
            messageState.value = if (result.isFavorited) "已加入我的收藏" else "已取消收藏"
            // messageState was set on the line above, so the fallback text is never used here.
            toastState.value = SuccessResult(messageState.value ?: "操作成功")
        }.onFailure { throwable ->
            messageState.value = throwable.message ?: "收藏失败"
            // For example, a network exception with message null gives the fixed failure text in
            // both messageState and the error toast.
            toastState.value = ErrorState(messageState.value ?: "收藏失败")
        }
        // This is reached after both success and failure, so a spinner tied to loadingState always
        // stops.
        loadingState.value = false
    }
}
