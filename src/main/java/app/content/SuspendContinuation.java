package app.content;

import app.coroutine.tasks.ApiClient;

/**
 * The page, index, repo, viewModel and user fields hold the suspended state of resumeContent
 * between resumptions.
 */
public final class SuspendContinuation extends l9.c_2 {
    public ApiClient repo;
    public w0.v0_2 viewModel;
    public w0.b1_2 user;
    public Object result;
    public int label;
    public int page;
    public int index;

    public SuspendContinuation(j9.c_2 $completion) {
        super($completion);
    }

    @Override
    public final Object r(Object p1) {
        this.result = p1;
        // Setting the top bit of label lets resumeContent tell a resumption apart from a fresh
        // call.
        this.label |= 0x80000000;
        // The null and 0 arguments are placeholders here, because the saved state is carried by
        // this object.
        return DialogComponents.resumeContent(null, null, null, null, 0, this);
    }
}
