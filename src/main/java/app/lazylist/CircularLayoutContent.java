/*
 * A composable two-argument function that re-runs PrivacyPolicyResources.render. It holds the
 * modifier, the start and sweep angles, the content lambda and the caller's flags. Each invoke
 * call passes them, with the composer it is given, to the same render call.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import modifier.Modifier;
import policy.PrivacyPolicyResources;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class CircularLayoutContent extends Lambda implements Function2 {
    public final Modifier modifier;
    public final float startAngle;
    public final float sweepAngle;
    public final Function1 content;
    /**
     * These are the flags from construction; invoke derives the flags it passes to render from
     * this value.
     */
    public final int changed;

    public CircularLayoutContent(Modifier modifier, float startAngle, float sweepAngle, Function1 content, int changed) {
        // Arity 2 matches the (composer, flags) pair that invoke unpacks.
        super(2);
        this.modifier = modifier;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags, with bit 1 set and passed through updateChangedFlags, replace the
        // incoming value, which is dropped.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The angles and content go through in their stored order, with the composer coming second
        // to last.
        PrivacyPolicyResources.render(modifier, startAngle, sweepAngle, content, c, updatedChanged);
        return Unit.INSTANCE;
    }
}
