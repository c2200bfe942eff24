/*
 * Handles one action per call by starting or finishing the two fade animations, then picking a
 * side effect by action type. The running and pulsing flags are shared Ref objects, so changes
 * made here are seen by every holder.
 */
package app.animation

import app.motion.AnimatedValue
import app.state.MutableState
import app.state.ViewModelHolder
import app.tasks.ChannelTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlinkLoop(
    val running: Ref.BooleanRef,
    val fadeIn: AnimatedValue,
    val fadeOut: AnimatedValue,
    val scope: CoroutineScope,
    val repeat: Boolean,
    val onFrame: Channel<Float>,
    val haptics: ViewModelHolder,
    val pulsing: Ref.BooleanRef,
    val startState: MutableState,
    val onEnd: Channel<Float>,
    val endState: MutableState,
    val stateFlow: MutableState,
) {

    /**
     * When running is false, the animations are launched into scope and run does not wait for
     * them. When it is true, run suspends through fadeIn and then fadeOut, and clears running so
     * the next call takes the launch path.
     */
    suspend fun run(action: Action) {
        if (!running.element) {
            val item = startState.value
            scope.launch(block = ActionAnimation(fadeIn, action, startState, null, 0))
            scope.launch(block = ActionAnimation(fadeOut, action, startState, null, 1))
            if (repeat) {
                scope.launch(block = ChannelTask(onEnd, null, 5))
            }
        } else {
            fadeIn.animateTo(action.fadeInTarget)
            fadeOut.animateTo(action.fadeOutTarget)
            running.element = false
        }
        when (action.type) {
            1 -> {
                val item = stateFlow.value
                // A pending pulse is used once: the haptic fires and the flag clears, so a later
                // type 1 action sends 1f on onFrame instead.
                if (pulsing.element) {
                    haptics.pulse(1f)
                    pulsing.element = false
                } else {
                    // trySend never suspends; if onFrame cannot take the value, it is dropped and
                    // the failed result is ignored.
                    onFrame.trySend(1f)
                }
            }
            2 -> {
                val item = endState.value
                onFrame.trySend(0f)
            }
            3 -> {
                // pulsing is cleared before the wait, so it stays cleared even if a newer action
                // cancels the delay.
                pulsing.element = false
                delay(2000L)
                val item = stateFlow.value
                onFrame.trySend(0f)
            }
            else -> pulsing.element = false
        }
    }
}
