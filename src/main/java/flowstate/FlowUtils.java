/*
 * Appends to a modifier chain an element that ties its node to the given FlowOwner.
 */
package flowstate;

import modifier.ModifierChain;

public abstract class FlowUtils {

    public static final ModifierChain attach(ModifierChain $this$attach, FlowOwner flowState) {
        return $this$attach.then(new StateFlowAdapter(flowState));
    }
}
