/*
 * Modifier node that answers bring-into-view requests. bringIntoView runs a variant-0
 * CollectorJob, which launches the node-update and dispatch jobs for this node. The active flag
 * turns true on the first placement, is not reset here, and gates computeBounds.
 */
package flowstate;

import app.images.ScopeFunction;
import app.lazylist.MultiActionFunction;
import app.membership.Coroutines;

import coroutine.BaseFrame;

import lang.UnitValue;

import layout.LayoutHandle;

import modifier.ElementNode;

import nodes.Coordinator;
import nodes.NodeUtils;
import nodes.PlacementAware;

import scroll.ScrollRequester;

import suspension.SuspendState;

public final class ScopedNode extends ElementNode implements ScrollRequester, PlacementAware {
    public scrolling.ScrollHandle handle;
    public boolean active;

    @Override
    public final Object bringIntoView(Coordinator coordinator, MultiActionFunction boundsProvider, BaseFrame frame) {
        ScopeFunction scopeFunction = new ScopeFunction(this, coordinator, boundsProvider, 3);
        // A suspended result is passed straight back so the caller suspends, and any completed
        // result becomes Unit.
        Object result = Coroutines.runSuspend(new CollectorJob(this, coordinator, boundsProvider, scopeFunction, null), frame);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    // Bounds from the provider, moved into this node's coordinates; null while the node is detached or not yet placed.
    public static final values.StateValue computeBounds(ScopedNode scopedNode, Coordinator coordinator, MultiActionFunction boundsProvider) {
        if (scopedNode.attached && scopedNode.active) {
            Coordinator nodeCoordinator = NodeUtils.requireCoordinator(scopedNode);
            // A coordinator whose tail node is detached counts as absent.
            if (!coordinator.getTailNode().attached) {
                coordinator = null;
            }
            if (coordinator != null) {
                values.StateValue stateValue = (values.StateValue) boundsProvider.getInner();
                if (stateValue != null) {
                    // The bounds are resolved against the top-left of the coordinator's box,
                    // measured in this node's local space.
                    return stateValue.resolve(nodeCoordinator.localBoundsOf(coordinator, false).getTopLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final void onPlaced(LayoutHandle layoutHandle) {
        this.active = true;
    }

    @Override
    public final boolean isRetained() {
        return false;
    }
}
