package app.content;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine.tasks.ApiClient;

/**
 * The page, index, apiClient, pageState and filter fields hold the suspended state of loadContentPage
 * between resumptions.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public ApiClient apiClient;
    public MutableState pageState;
    public MutableIntState filter;
    public Object result;
    public int label;
    public int page;
    public int index;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets loadContentPage tell a resumption apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments are placeholders here, because the saved state is carried by
        // this object.
        return DialogComponents.loadContentPage(null, null, null, null, 0, this);
    }
}
