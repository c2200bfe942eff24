package app.http.parse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BodyParser owner;

    public StateMachineContinuation(BodyParser parser, ContinuationImpl completion) {
        super(completion);
        this.owner = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so parseBody reuses this continuation.
        state |= 0x80000000;
        // The null arguments stand in because the saved state lives in this continuation.
        return owner.parseBody(null, null, null, this);
    }
}
