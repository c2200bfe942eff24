/*
 * Modifier element that makes StateNode instances bound to a FlowOwner and, on update, moves an
 * existing node into the new owner's node set. Equality and hash code depend only on the owner.
 */
package flowstate;

import checks.ObjectChecks;

import modifier.ElementNode;

import nodes.NodeElement;

final class StateFlowAdapter extends NodeElement {
    public final FlowOwner owner;

    public StateFlowAdapter(FlowOwner flowOwner) {
        this.owner = flowOwner;
    }

    @Override
    public final ElementNode create() {
        StateNode stateNode = new StateNode();
        // The new node is not added to the owner's set here; StateNode.onAttach does that.
        stateNode.owner = owner;
        return stateNode;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof StateFlowAdapter)) {
            return false;
        }
        StateFlowAdapter stateFlowAdapter = (StateFlowAdapter) object;
        if (!ObjectChecks.areEqual(this.owner, stateFlowAdapter.owner)) {
            return false;
        }
        return bl;
    }

    // Moves the node from its previous owner's registry to this owner's.
    @Override
    public final void update(ElementNode object) {
        StateNode stateNode = (StateNode) object;
        FlowOwner previous = stateNode.owner;
        // A null previous or current owner skips that side of the move, so a node can end up with
        // no owner.
        if (previous != null) {
            previous.nodes.remove(stateNode);
        }
        FlowOwner current = this.owner;
        if (current != null) {
            current.nodes.add(stateNode);
        }
        stateNode.owner = current;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
