/*
 * Runs suspend interceptors in list order over a shared value, with index pointing at the next one
 * to run. Interceptors drive the chain by calling resumeWith or restart, and the inputs to those
 * calls replace value.
 */
package app.pipeline

import kotlin.coroutines.CoroutineContext

class InterceptorChain(
    initial: Any,
    val interceptors: List<suspend (Chain, Any) -> Any?>,
    override var value: Any,
    override val context: CoroutineContext,
) : Chain(initial) {

    // -1 marks the chain as finished.
    var index: Int = 0

    override suspend fun restart(input: Any): Any {
        index = 0
        value = input
        return runFrom()
    }

    override suspend fun resumeWith(input: Any): Any {
        value = input
        return runFrom()
    }

    override suspend fun runFrom(): Any {
        return if (index < 0) {
            value
        } else if (index >= interceptors.size) {
            index = -1
            value
        } else {
            proceed()
        }
    }

    suspend fun proceed(): Any {
        while (true) {
            val i = index
            if (i == -1 || i >= interceptors.size) break
            val interceptor = interceptors[i]
            // index moves first, so an interceptor that calls resumeWith continues from the next
            // one. With two interceptors, the first resumes, the second runs and sets index to -1,
            // and this loop then stops.
            index = i + 1
            // The return value is discarded; only value, as set by restart or resumeWith, comes
            // back.
            interceptor(this, value)
        }
        index = -1
        return value
    }
}
