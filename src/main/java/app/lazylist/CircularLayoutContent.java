package app.lazylist;

import common.Unit;
import functions.Action;
import functions.Handler2;
import modifier.Modifier;
import policy.PrivacyPolicyResources;
import runtime.ComposeUtil;
import runtime.Composer;
import support.Store;

/**
 * Restart block that re-renders the circular layout with the arguments it captured.
 */
public final class CircularLayoutContent extends Store implements Action {
    public final Modifier modifier;
    public final float startAngle;
    public final float sweepAngle;
    public final Handler2 content;
    public final int changed;

    public CircularLayoutContent(Modifier modifier, float f, float f2, Handler2 function2, int i) {
        super(2);
        this.modifier = modifier;
        this.startAngle = f;
        this.sweepAngle = f2;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags, with bit 1 set and passed through keyOf, replace the incoming value,
        // which is dropped.
        final int changed2 = ComposeUtil.keyOf(this.changed | 1);
        PrivacyPolicyResources.render(modifier, startAngle, sweepAngle, content, c, changed2);
        return Unit.INSTANCE;
    }
}
