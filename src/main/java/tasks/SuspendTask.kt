/*
 * Runs one suspending job against target, chosen by the integer kind, and returns that job's
 * result. Each branch casts target to the type its kind expects, so a mismatched pair fails with
 * ClassCastException. The secondary constructor stores a suspend lambda as kind 7, which invokes
 * it directly. Kinds 2 and 10 never finish on their own, so invoke returns from them only by
 * cancellation. Kind 6 likewise keeps collecting for as long as it runs.
 */
package tasks

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import animation.AnimationHolder
import buffers.ChangeBuffer
import changes.ChangeTracker
import controller.AnimationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import lazylist.PendingScrollState
import observe.ValueCollector
import observe.ValueObserver
import queue.EventQueue
import state.FrameTicker
import state.PendingWork
import state.TrackedState
import work.runWork

/** Runs one of several suspending jobs, picked by [kind], against [target]. */
class SuspendTask(
    private val target: Any,
    private val kind: Int
) {
    /**
     * The lambda becomes target and kind 7 calls it back, so SuspendTask { work() } just runs
     * work().
     */
    constructor(block: suspend () -> Unit) : this(block, 7)

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val holder = target as AnimationHolder
                holder.animationState.animateTo(0f, spring(visibilityThreshold = 0.5f), true)
            }
            1 -> {
                val controller = target as AnimationController
                // coroutineScope returns only after every child that startAnimation launches in it
                // has completed.
                coroutineScope { controller.startAnimation(this) }
                Unit
            }
            2 -> {
                val changeTask = target as ChangeTracker
                val buffer = ChangeBuffer()
                // Never returns: a state flow is collected forever.
                changeTask.changes.values.collect { changeTask.onChange(buffer, it) }
            }
            3 -> (target as PendingScrollState).applyPendingScroll()
            4 -> {
                val node = target as SuspendingPointerInputModifierNodeImpl
                with(node.pointerInputEventHandler) { node.invoke() }
            }
            5 -> {
                val channel = target as Channel<Boolean>
                // trySend never suspends and its result is ignored, so a full or closed channel
                // drops the value. The branch sends true, waits 150 ms, then sends false.
                channel.trySend(true)
                delay(150L)
                channel.trySend(false)
                Unit
            }
            6 -> {
                val observer = target as ValueObserver
                // mapLatest cancels a load that is still running when currentValue changes. If A
                // and then B arrive before load(A) finishes, only load(B) reaches the collector.
                snapshotFlow { observer.currentValue() }
                    .mapLatest { observer.load(it) }
                    .collect(ValueCollector(observer))
            }
            7 -> (target as suspend () -> Unit).invoke()
            8 -> {
                var latest: Any? = null
                var previous: Any? = null
                var oldest: Any? = null
                val tracked = target as TrackedState
                // Keeps the last three values seen on the flow.
                tracked.source.state.collect { value ->
                    oldest = previous
                    previous = latest
                    latest = value
                    tracked.update(latest, previous, oldest)
                }
            }
            9 -> {
                val work = target as PendingWork
                runWork(work, null)
            }
            10 -> {
                val ticker = target as FrameTicker
                // Waits for each request, then for the next frame while a listener is set.
                while (true) {
                    ticker.requests?.receive()
                    if (ticker.listener != null) {
                        // An empty block just waits for the next frame, so onFrame runs at most
                        // once per request.
                        withFrameMillis { }
                        ticker.listener?.onFrame()
                    }
                }
            }
            else -> {
                val events = (target as EventQueue).events
                // Takes exactly one event, waiting for it if none is queued, and returns it as the
                // result.
                coroutineScope { events.receive() }
            }
        }
    }
}
