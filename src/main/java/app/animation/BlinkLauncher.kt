/*
 * Turns a MultiActionFunction over the offset calculator and size state into a flow of actions,
 * and hands each action to one BlinkLoop built from the remaining fields. That BlinkLoop shares
 * the running and pulsing flags and the channels with whoever else holds them.
 */
package app.animation

import app.coroutine.tasks.SuspendTask
import app.images.TypedDelegate
import app.lazylist.MultiActionFunction
import app.motion.AnimatedValue
import app.state.MutableState
import app.state.ViewModelHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest

class BlinkLauncher(
    val offsetCalculator: ScrollOffsetCalculator,
    val sizeState: MutableState,
    val running: Ref.BooleanRef,
    val fadeIn: AnimatedValue,
    val fadeOut: AnimatedValue,
    val repeat: Boolean,
    val onFrame: Channel<Float>,
    val haptics: ViewModelHolder,
    val pulsing: Ref.BooleanRef,
    val startState: MutableState,
    val onEnd: Channel<Float>,
    val endState: MutableState,
    val stateFlow: MutableState,
) {

    suspend fun run(scope: CoroutineScope) {
        val multiAction = MultiActionFunction(offsetCalculator, sizeState)
        val blinkLoop = BlinkLoop(
            running, fadeIn, fadeOut, scope, repeat, onFrame,
            haptics, pulsing, startState, onEnd, endState, stateFlow,
        )
        // collectLatest cancels a BlinkLoop.run that is still suspended when a newer action
        // arrives, such as the two-second wait for type 3. Coroutines already launched into scope
        // are not its children and keep running.
        TypedDelegate(SuspendTask(multiAction, null)).collectLatest(blinkLoop::run)
    }
}
