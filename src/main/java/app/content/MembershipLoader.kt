/*
 * Waits for the device id and posts it to the user API. It then puts either SuccessState with the
 * Membership or ErrorState2 with a message into the given holder.
 */
package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import app.model.user.DeviceRequest
import app.model.user.Membership
import app.network.model.ApiEnvelope
import common.DataStore

/** Loads the device's membership (/api/user/membership) for the "mine" page. */
internal class MembershipLoader(
    private val repo: DataStore,
    private val api: ApiClient
) {
    /**
     * The holder is written only once the request finishes, and no loading value is set here, so
     * the caller must show any loading state before calling.
     */
    suspend fun load(holder: MutableState<FilterState>) {
        runCatching {
            val deviceId = repo.awaitDeviceId()
            api.userClient.post(
                "/api/user/membership",
                DeviceRequest(deviceId),
                DeviceRequest.Companion.serializer(),
                ApiEnvelope.Companion.serializer(Membership.Companion.serializer())
            )
        }.onSuccess { membership ->
            holder.value = SuccessState(membership)
        }.onFailure { throwable ->
            holder.value = ErrorState2(throwable.message ?: "加载失败")
        }
    }
}
