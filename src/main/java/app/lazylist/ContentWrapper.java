/*
 * A composable two-argument function that replays renderItem on a stored LazyMeasurer. It uses the
 * flags captured at construction instead of the ones passed to invoke.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends Lambda implements Function2 {
    public final LazyMeasurer layout;
    public final int changed;

    public ContentWrapper(LazyMeasurer layout, int changed) {
        super(2);
        this.layout = layout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // renderItem receives updateChangedFlags(changed | 1), not changed; the incoming flags are
        // dropped.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LazyMeasurer measurer = layout;
        // Any LazyMeasurer subclass works here; for example, PaddedLayoutMeasurer wraps its
        // delegate in a restart group.
        measurer.renderItem(updatedChanged, c);
        return Unit.INSTANCE;
    }
}
