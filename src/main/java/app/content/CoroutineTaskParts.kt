/*
 * Runs one of four suspendable operations, chosen by operationId. Each branch casts the untyped
 * callback, successResponse and errorData fields, and run's data argument, to the types it needs,
 * so a mismatch throws ClassCastException at the first such cast. Every branch returns Unit, and
 * whatever a suspension resumes with is discarded.
 */
package app.content

// The operations of CoroutineTask that R8 merged in from library code (text classification,
// interactions, scrolling) and that no job of the app reaches. Kept here, out of the build
// (pom.xml lists why).

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class CoroutineTaskParts(var operationId: Int, var requestId: Long, var callback: Any? = null, var successResponse: Any? = null, var errorData: Any? = null) {
  internal suspend fun run(data: Any?): Any? {
        when (operationId) {
            1 -> {
                (callback as l0.g_2).t
                    ?.let { session ->
                        // invokes the pending body directly on this continuation
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            q0.n0_2(session.j, continuation, 0).r(Unit)
                        }
                    }

                (errorData as m0.e_2).a(successResponse as l0.f_2)
                return Unit
            }

            2 -> {
                q0.q_2.a(
                    callback as q0.q_2,
                    successResponse as CharSequence,
                    requestId,
                    data as TextClassifier,
                )
                return Unit
            }

            3 -> {
                val interactions = successResponse as w.i

                (errorData as ca.x0_2).C()
                val press = w.k_2(requestId)
                // The release is built from its own press and emitted right after it, so observers
                // always receive a matched pair.
                val release = w.l_2(press)
                interactions.a(press)
                interactions.a(release)

                return Unit
            }

            else -> {
                val logic = callback as u.l2_2
                val scope = data as u.j2_2
                val target = logic.g(requestId)
                val block = f0.u_2(successResponse as t9.p_2, logic, scope, 4)

                // 12 marks the defaulted arguments
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    q.d_2.e(0f, target, null, block, continuation, 12)
                }
                return Unit
            }
        }
    }
}
