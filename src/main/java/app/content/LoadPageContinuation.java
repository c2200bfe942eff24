/*
 * Holds the suspension state for DialogComponents.loadPage. The L$ and I$ fields and label keep
 * values across a suspension. invokeSuspend records the result, sets label's sign bit, and calls
 * loadPage again with null and 0 for every ordinary argument plus this continuation.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine.tasks.ApiClient;

public final class LoadPageContinuation extends ContinuationImpl {
    public MutableState L$0;
    public Long L$1;
    public Long L$2;
    public ApiClient L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;

    public LoadPageContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DialogComponents.loadPage(null, null, null, null, null, 0, this);
    }
}
