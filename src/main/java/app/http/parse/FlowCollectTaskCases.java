/*
 * Runs one of several coroutine bodies chosen by kind, in the usual SuspendLambda shape. invoke
 * casts its two arguments to a CoroutineScope and a Continuation. It then asks o for a fresh
 * instance of the same kind bound to that continuation and runs invokeSuspend on the copy with
 * Unit as the resume result. The copy carries over subject, first and second, except that for
 * kinds 1 and 2 o stores the incoming scope as subject. Every body starts with
 * ResultKt.throwOnFailure, so a failed resume result is rethrown before any case-specific work.
 * The bodies hand work to ca.y_2.r, register callbacks or call into captured objects, and most
 * return Unit.
 */
package app.http.parse;

// The kinds of FlowCollectTask that R8 merged in from library code (ktor channels, gestures, lazy
// list, image decoding, navigation) and that no job of the app reaches. Kept here, out of the
// build (pom.xml lists why).

import android.content.SharedPreferences;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.coroutines.ResumableTask;
import app.data.DataStore;

import http.headers.m;

import app.lazylist.o0_2;
import app.lazylist.z0_2;

import app.ui.j0_2;
import app.ui.k1_2;

import f9.k_2;

import ui.gesture.y_2;

import io.ktor.utils.io.o_2;

import java.util.Collections;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import s4.h0_2;
import s4.j_2;

import t1.c0_2;

import w0.i2_2;
import w0.v0_2;

/**
 * Suspend lambda with seven bodies chosen by kind. What subject, first and second hold differs by
 * kind. For kinds 1 and 2, subject is the scope passed to o.
 */
public final class FlowCollectTaskCases extends SuspendLambda implements Function2 {
    /**
     * Read by invoke, o and invokeSuspend to pick the body. For the kinds o lists, it passes this
     * same value to the copy it builds, so the copy runs the body the instance was made for.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Not final because o assigns it after construction for kinds 1 and 2. The four-argument
     * constructor leaves it null until then.
     */
    public Object subject;

    /**
     * Used by o for kinds 0, 4, 5 and 6, where subject is fixed when the instance is created.
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public FlowCollectTaskCases(Object subject, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for kinds 1 and 2, whose subject is supplied afterwards by o from the value passed to
     * it.
     */
    public FlowCollectTaskCases(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation completion1 = (Continuation) completion;
        switch (kind) {
            case 0:
                {
                    ((FlowCollectTaskCases) o(completion1, scope1)).invokeSuspend(Unit.INSTANCE);
                    throw null;
                }
            case 1:
                {
                    FlowCollectTaskCases task = (FlowCollectTaskCases) o(completion1, scope1);
                    Unit unit = Unit.INSTANCE;
                    // The body's return value is dropped, and Unit is always returned for this
                    // kind.
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                // Only kind 2 returns the body's own result, which is the second launched job.
                return ((FlowCollectTaskCases) o(completion1, scope1)).invokeSuspend(Unit.INSTANCE);
            // Kinds 4, 5 and the default branch follow the same pattern as kind 1: the copy's
            // result is discarded and Unit is returned.
            case 4:
                {
                    FlowCollectTaskCases task = (FlowCollectTaskCases) o(completion1, scope1);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    FlowCollectTaskCases task = (FlowCollectTaskCases) o(completion1, scope1);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    FlowCollectTaskCases task = (FlowCollectTaskCases) o(completion1, scope1);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        switch (kind) {
            case 0:
                return new FlowCollectTaskCases((o_2) subject, (h8.a_2) first, (qa.c_2) second, completion, 0);
            case 1:
                {
                    FlowCollectTaskCases task = new FlowCollectTaskCases((o0_2) first, (m) second, completion, 1);
                    // The incoming scope is kept in subject so the body can call f with it.
                    task.subject = value;
                    return task;
                }
            case 2:
                {
                    FlowCollectTaskCases task = new FlowCollectTaskCases((y_2) first, (k1_2) second, completion, 2);
                    task.subject = value;
                    return task;
                }
            case 4:
                return new FlowCollectTaskCases((CoroutineScope) subject, (v0_2) first, (Function2) second, completion, 4);
            case 5:
                return new FlowCollectTaskCases((Drawable) subject, (Function0) first, (Function0) second, completion, 5);
            // Any kind without its own branch, such as 3, comes back as a kind 6 copy, so the copy
            // runs the default body.
            default:
                return new FlowCollectTaskCases((z0_2) subject, (i2_2) first, (i5.i) second, completion, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    o_2 channel = (o_2) subject;
                    k_2 value = io.ktor.utils.io.jvm.javaio.e_2.a;
                    channel.getClass();
                    new io.ktor.utils.io.jvm.javaio.i(null, channel);
                    ((h8.a_2) first).getClass();
                    Collections.EMPTY_LIST.get(0).getClass();
                    throw new ClassCastException();
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) subject;
                    o0_2 holder = (o0_2) first;
                    // f is called only while holder.b is empty.
                    if (holder.b.isEmpty()) {
                        ((m) second).f(scope, holder.a.getValue());
                    }
                    return unit;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) subject;
                    y_2 gestureState;
                    k1_2 layoutState;
                    // Two j0_2 jobs, variants 1 and 2, run on the same gesture and layout state in
                    // the same scope. Only the second job is returned.
                    ca.y_2.r(scope, null, new j0_2(gestureState = (y_2) first, layoutState = (k1_2) second, null, 1), 1);
                    return ca.y_2.r(scope, null, new j0_2(gestureState, layoutState, null, 2), 1);
                }
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    // Launches the ResumableTask and returns at once without waiting for it.
                    ca.y_2.r((CoroutineScope) subject, null, new ResumableTask((v0_2) first, (Function2) second, null, 4), 3);
                    return unit;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    // subject must be an AnimatedImageDrawable, or the cast throws
                    // ClassCastException.
                    AnimatedImageDrawable drawable = (AnimatedImageDrawable) (Drawable) subject;
                    Function0 onStart = (Function0) first;
                    Function0 onEnd = (Function0) second;
                    // Both functions go into a single h6.c_2 callback, and each run of this body
                    // registers one more callback on the drawable.
                    drawable.registerAnimationCallback(new h6.c_2(onStart, onEnd));
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(result);
                // Items are handed to navigator.b() only when a.i() is false, one call per item in
                // the set's iteration order.
                if (!((z0_2) subject).a.i()) {
                    // first's value is read once, before the loop, and must be a Set, or the cast
                    // throws ClassCastException. Each element is cast to j_2 only when the loop
                    // reaches it.
                    Iterable value = (Iterable) (Set) ((i2_2) first).getValue();
                    // second is an i5.i used through its h0_2 type. navigator.b() is called again
                    // for every item rather than once before the loop.
                    h0_2 navigator = (i5.i) second;
                    for (j_2 item : (Iterable<j_2>) value) {
                        navigator.b().b(item);
                    }
                }
                return unit;
        }
    }
}
