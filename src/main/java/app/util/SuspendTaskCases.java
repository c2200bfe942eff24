/*
 * Runs one of several coroutine bodies, picked by caseId, against a receiver whose type depends on
 * that case. invoke never runs this instance itself: it asks o for a new instance with the same
 * receiver and caseId and the given completion, then starts that copy's invokeSuspend with Unit.
 * Cases 1 and 3 share one pattern. Under a lock, and only when two flags allow it, they call v and
 * then z, record either failure in a flag and replace a field after a failed z. Case 2 creates a
 * text classification session for the Context and t_2 kind held by a q_2 and stores it back in
 * that q_2. No body suspends, so invokeSuspend always returns its value directly.
 */
package app.util;

// The bodies of SuspendTask that R8 merged in from library code (kinds 1 to 3) and that no job of
// the app reaches. Kept here, out of the build (pom.xml lists why): they need library internals.

import app.compat.ApiOutlines;
import app.data.DataStore;
import app.diagnostics.Logger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.textclassifier.TextClassificationManager;

import e6.d_2;

import gb.a0_2;
import gb.f_2;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.q_2;
import q0.t_2;

import z9.h_2;

/**
 * One suspend lambda serving four bodies chosen by caseId. The receiver's type follows caseId: 0
 * is DataStore, 1 is e6.d_2, 2 is q_2, and 3 is q5.d_2.
 */
public final class SuspendTaskCases extends SuspendLambda implements Function2 {
    /**
     * Picks the branch in o and invokeSuspend. o turns every value other than 0, 1 and 2 into 3,
     * so caseId 7 gives a copy whose caseId is 3.
     */
    public final int caseId;
    /**
     * Every copy that o makes shares this receiver. Copies running at once for one receiver
     * therefore wait on the same lock in cases 1 and 3.
     */
    public final Object receiver;

    /**
     * The arity of 2 passed to SuspendLambda matches the two Function2 arguments, the scope and
     * the continuation.
     */
    public SuspendTaskCases(Object receiver, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * The casts only check the argument types. o receives the scope but never reads it.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseId = this.caseId;
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation completion1 = (Continuation) completion;
        // Every case builds a fresh copy through o and runs it with Unit as the starting result,
        // so one instance is never resumed twice.
        switch (caseId) {
            case 0:
                return ((SuspendTaskCases) o(completion1, scope1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTaskCases) o(completion1, scope1)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTaskCases) o(completion1, scope1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTaskCases) o(completion1, scope1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Casting here makes a receiver of the wrong type fail while the copy is built, before any
     * body runs.
     */
    @Override
    public final Continuation o(Continuation completion, Object scope) {
        switch (caseId) {
            case 0:
                return new SuspendTaskCases((DataStore) receiver, completion, 0);
            case 1:
                return new SuspendTaskCases((d_2) receiver, completion, 1);
            case 2:
                return new SuspendTaskCases((q_2) receiver, completion, 2);
            default:
                return new SuspendTaskCases((q5.d_2) receiver, completion, 3);
        }
    }

    /**
     * Each body first rethrows a failed resume result through throwOnFailure, and then runs to its
     * end without suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseId) {
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    d_2 target = (d_2) receiver;
                    // All work runs while holding target.k. Nothing is done unless p is true and q
                    // is false.
                    synchronized (target.k) {
                        if (!target.p || target.q) {
                            return Unit.INSTANCE;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            target.v();
                        } catch (IOException ex) {
                            // A failed v() only sets r and does not stop the z() step below.
                            target.r = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // z() runs only once m has reached 2000. At 1999 it is skipped.
                            if ((target.m >= 2000 ? 1 : 0) != 0) {
                                target.z();
                            }
                        } catch (IOException ex) {
                            // After a failed z(), s is set and n is replaced, so later use of n
                            // goes through the new a0_2.
                            target.s = true;
                            f_2 sink = new f_2();
                            target.n = new a0_2(sink);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // As in the other cases, a failure result is rethrown before the system
                    // service is touched.
                    ResultKt.throwOnFailure(result);
                    q_2 holder = (q_2) receiver;
                    // holder.b is used twice: to get the system service and to supply the package
                    // name for the session context.
                    Context context = holder.b;
                    t_2 kind = holder.c;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    int ordinal = kind.ordinal();
                    String viewType;
                    // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other ordinal
                    // logs and returns null without creating a session.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger.unexpected();
                            return null;
                        }
                        viewType = "textview";
                    } else {
                        viewType = "edittext";
                    }
                    // createTextClassificationSession and the context builder exist only from API
                    // 28.
                    ApiOutlines.checkApi();
                    // The session is both stored in holder.f and returned.
                    return holder.f = systemService.createTextClassificationSession(ApiOutlines.newContextBuilder(context.getPackageName(), viewType).build());
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    // The receiver for caseId 3 and for every other value that reaches this
                    // default branch.
                    q5.d_2 target = (q5.d_2) receiver;
                    // Same steps as case 1, but this case locks on target itself and uses the
                    // fields o, p, q, r, l and m.
                    synchronized (target) {
                        if (!target.o || target.p) {
                            return Unit.INSTANCE;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            target.v();
                        } catch (IOException ex) {
                            // As in case 1, a failed v only sets a flag, here q, and z is still
                            // considered.
                            target.q = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The threshold of 2000 is the same as in case 1, now checked against
                            // l.
                            if ((target.l >= 2000 ? 1 : 0) != 0) {
                                target.z();
                            }
                        } catch (IOException ex) {
                            // r and m here correspond to s and n in case 1. Later users of m reach
                            // the new a0_2 over a fresh f_2.
                            target.r = true;
                            f_2 sink = new f_2();
                            target.m = new a0_2(sink);
                        }
                    }
                    // Unit is returned both when the guard stops early and after the work is done.
                    return Unit.INSTANCE;
                }
        }
    }
}
