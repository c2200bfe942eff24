package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import app.model.user.DeviceRequest
import app.model.user.Membership
import app.network.model.ApiEnvelope
import kotlinx.coroutines.CoroutineScope

internal class MembershipLoader(
    private val mode: Int,
    private val state: MutableState<Holder>,
    private val repo: app.auth.DataStore,
    private val accountId: Long?,
    private val extraId: Long?,
    private val api: ApiClient
) {
    /**
     * Delegates to loadState with the values given at construction, passing mode last.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        loadState(state, repo, accountId, extraId, api, mode)
    }
    /**
     * Any failure, including waiting for the sign, ends as ErrorState2. A null exception message
     * falls back to a fixed text.
     */
    suspend fun load(holder: MutableState<Holder>) {
        runCatching {
            val sign = repo.awaitSign()
            api.userApi.httpClient.post(
                "/api/user/membership",
                DeviceRequest(sign.token),
                DeviceRequest.serializer(),
                ApiEnvelope.serializer(Membership.serializer())
            )
        }.onSuccess { membership ->
            holder.value = SuccessState(membership)
        }.onFailure { throwable ->
            holder.value = ErrorState2(throwable.message ?: "加载失败")
        }
    }
}
