/*
 * Sends the entered token, together with the value from awaitDeviceId, to either the
 * points-redemption or the activation endpoint, and reports the outcome through shared Compose
 * states. The class is itself a suspending function of a scope, so it can be launched directly,
 * and it ignores the scope argument. On success, the message shows the new points balance and the
 * result becomes a success with text that depends on the mode. On failure, the exception message
 * or a fallback text fills both the message and the error result.
 */
package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import app.model.user.CodeExchangeResult
import app.model.user.CodeRequest
import app.network.model.ApiEnvelope
import common.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
internal class RedeemPointsCoroutine(
    private val userRepository: DataStore,
    private val pointsMode: Boolean,
    private val clientProvider: ApiClient,
    private val tokenFlow: MutableState<String>,
    private val messageState: MutableState<String>,
    private val resultState: MutableState<ContentState>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Failures from awaiting the id, from the request itself and from the cast in onSuccess
        // all end up in onFailure.
        val result = runCatching {
            val sign = userRepository.awaitDeviceId()
            val client = clientProvider.userClient
            val token = tokenFlow.value
            if (pointsMode) {
                client.http.sendSignedRequest(
                    path = "/api/user/redeem-points",
                    body = CodeRequest(sign, token),
                    requestSerializer = CodeRequest.Companion.serializer() as KSerializer<Any?>,
                    responseSerializer = ApiEnvelope.Companion.serializer(CodeExchangeResult.Companion.serializer())
                )
            } else {
                client.http.sendSignedRequest(
                    path = "/api/user/activate",
                    body = CodeRequest(sign, token),
                    requestSerializer = CodeRequest.Companion.serializer() as KSerializer<Any?>,
                    responseSerializer = ApiEnvelope.Companion.serializer(CodeExchangeResult.Companion.serializer())
                )
            }
        }.onSuccess {
            messageState.value = "${
                buildString {
                    append("当前点数 ")
                    append((it as CodeExchangeResult).pointsBalance)
                }
            }"
            resultState.value = SuccessResult(
                if (pointsMode) "点数已到账" else "会员已激活"
            )
        }.onFailure {
            messageState.value = it.message ?: "提交失败"
            // Reads messageState after it is assigned, so the error carries the fallback text when
            // the exception has no message.
            resultState.value = ErrorState(messageState.value)
        }
        // Runs after either branch, so loading is cleared whether the call succeeded or failed;
        // nothing in this class sets it to true.
        loadingState.value = false
    }
}
