/*
 * Runs a suspend action as the coroutine registered in a shared holder, cancelling and awaiting
 * any previously registered job first, and afterward clears the holder only if it still holds this
 * run's entry.
 */
package app.auth

import app.coroutines.JobHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

class SignRegisterCoroutine(
    private val handler: (CoroutineScope) -> Any?,
    private val holder: AtomicReference<JobHolder?>,
    private val action: suspend (Any?) -> Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext.job
        val event = handler(scope)

        val newHolder = JobHolder(job, event)
        val previousHolder = holder.getAndSet(newHolder)
        if (previousHolder != null) {
            previousHolder.job.cancel()
            // Joining waits for the cancelled job to finish before this action starts.
            previousHolder.job.join()
        }

        try {
            return action(newHolder.value)
        } finally {
            // Clearing succeeds only while this run's holder is current, so a newer run's holder
            // is left in place.
            while (!holder.compareAndSet(newHolder, null) &&
                holder.get() == newHolder
            ) {
                // retry until our holder is removed or replaced.
            }
        }
    }
}
