/*
 * Node kept in its owner's node set only while attached. onAttach removes it and then adds it, so
 * it is never listed twice, and onDetach removes it.
 */
package flowstate;

import modifier.ElementNode;

public final class StateNode extends ElementNode {
    public FlowOwner owner;

    @Override
    public final void onDetach() {
        FlowOwner flowState = this.owner;
        if (flowState != null) {
            flowState.nodes.remove(this);
        }
    }

    @Override
    public final boolean isRetained() {
        return false;
    }

    // Registers the node again with its current owner.
    @Override
    public final void onAttach() {
        FlowOwner flowState = this.owner;
        if (flowState != null) {
            flowState.nodes.remove(this);
        }
        if (flowState != null) {
            flowState.nodes.add(this);
        }
        this.owner = flowState;
    }
}
