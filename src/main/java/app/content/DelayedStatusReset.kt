/*
 * Waits after a success (900 ms) or error (1200 ms) status, then resets the shared status to idle;
 * any other status is left untouched.
 */
package app.content

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedStatusReset(
    private val statusState: MutableState<ContentState>
) {
    suspend fun run() {
        when (statusState.value) {
            is SuccessResult -> {
                delay(900)
                statusState.value = IdleState
            }
            is ErrorState -> {
                delay(1200)
                statusState.value = IdleState
            }
            else -> Unit
        }
    }
}
