package app.content

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** The purchase screen's effect on its status: clears it after a while, and leaves after a success. */
class DelayedStatusReset(
    private val statusState: MutableState<ContentState>,
    private val onBack: () -> Unit
) {
    suspend fun run() {
        // Success returns to idle after 900 ms and errors after 1200 ms; other statuses stay as
        // they are.
        when (statusState.value) {
            is SuccessResult -> {
                delay(900)
                statusState.value = IdleState
                // Back to the detail, which loads again and shows what the purchase unlocked.
                onBack()
            }
            is ErrorState -> {
                delay(1200)
                statusState.value = IdleState
            }
            else -> Unit
        }
    }
}
