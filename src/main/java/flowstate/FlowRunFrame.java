/*
 * Resume frame for FlowOwner.run: on resumption it stores the value, sets the sign bit of flags
 * and re-enters run with itself as the frame.
 */
package flowstate;

import coroutine.BaseFrame;

public final class FlowRunFrame extends BaseFrame {
    public Object[] buffer;
    public int index;
    public int count;
    public values.StateValue state;
    public Object value;
    public int flags;
    public final FlowOwner host;

    public FlowRunFrame(FlowOwner flowOwner, BaseFrame frame) {
        super(frame);
        this.host = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.flags |= Integer.MIN_VALUE;
        return this.host.run(null, this);
    }
}
