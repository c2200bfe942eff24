/*
 * Coroutine body that, started in a CoroutineScope, records two flags and launches a
 * LaunchedDragLambda in that scope with every captured state and channel. invoke follows the
 * suspend-lambda pattern: create makes a fresh copy bound to the scope and continuation, and
 * invokeSuspend on that copy does the work. The body returns Unit right after launching, so the
 * drag work runs in the launched coroutine, not in this one.
 */
package app.animation;

import anim.AnimatableValue;

import app.membership.CoroutineScope;
import app.membership.Coroutines;

import channels.EventChannel;

import compose.MutableState;
import compose.MutableStateHolder;

import core.Results;
import kotlin.Unit;

import coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import helpers.ChannelResources;

import runtime.BooleanHolder;

import suspending.CoroutineImpl;

public final class ScopedActionLambda extends CoroutineImpl implements Function2 {
    /**
     * Set only by create and read by invokeSuspend; an instance built directly by the constructor
     * leaves it null.
     */
    public Object scope;

    public final ScrollOffsetCalculator source;

    public final MutableState offsetState;

    public final AnimatableValue onValueChange;

    public final AnimatableValue onValueChangeFinished;

    public final boolean enabled;

    public final EventChannel valueFlow;

    public final MutableStateHolder dragState;

    public final MutableState valueState;

    public final EventChannel progressFlow;

    public final MutableState lastValueState;

    public final MutableState tickState;

    public ScopedActionLambda(final ScrollOffsetCalculator source, final MutableState offsetState, final AnimatableValue onValueChange, final AnimatableValue onValueChangeFinished, final boolean enabled, final EventChannel valueFlow, final MutableStateHolder dragState, final MutableState valueState, final EventChannel progressFlow, final MutableState lastValueState, final MutableState tickState, final Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.offsetState = offsetState;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.enabled = enabled;
        this.valueFlow = valueFlow;
        this.dragState = dragState;
        this.valueState = valueState;
        this.progressFlow = progressFlow;
        this.lastValueState = lastValueState;
        this.tickState = tickState;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object completion) {
        final CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // A new instance per call keeps each run's scope in its own object, so this lambda can be
        // invoked again with another scope.
        final ScopedActionLambda lambda = (ScopedActionLambda) this.create((Continuation) completion, coroutineScope);
        final Unit unit = Unit.INSTANCE;
        // invokeSuspend here never suspends and always returns Unit, so its result is not needed.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object scope) {
        final MutableState lastValueState = this.lastValueState;
        final MutableState tickState = this.tickState;
        // Copies every captured field; only the continuation and scope differ from this instance.
        final ScopedActionLambda lambda = new ScopedActionLambda(this.source, this.offsetState, this.onValueChange, this.onValueChangeFinished, this.enabled, this.valueFlow, this.dragState, this.valueState, this.progressFlow, lastValueState, tickState, continuation);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Results.throwOnFailure(result);
        final CoroutineScope scope = (CoroutineScope) this.scope;
        // firstRef starts true and activeRef is true for any scroll state other than 2. Both are
        // holders, so the launched lambda gets shared mutable cells rather than copied booleans.
        final BooleanHolder firstRef = new BooleanHolder();
        firstRef.value = true;
        final BooleanHolder activeRef = new BooleanHolder();
        ChannelResources.observe(this.offsetState);
        final ScrollOffsetCalculator source = this.source;
        activeRef.value = source.getScrollState() != 2;
        final MutableState tickState = this.tickState;
        final LaunchedDragLambda dragLambda = new LaunchedDragLambda(source, this.offsetState, firstRef, this.onValueChange, this.onValueChangeFinished, this.enabled, this.valueFlow, this.dragState, activeRef, this.valueState, this.progressFlow, this.lastValueState, tickState, null);
        Coroutines.launch(scope, null, dragLambda, 3);
        return Unit.INSTANCE;
    }
}
