/*
 * Supplies the sheet's current offset divided by a fixed distance, clamped to the range 0 to 1,
 * each time the function is invoked.
 */
package app.lazylist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class ClampedRatio extends Lambda implements Function0 {
    public final LayoutHolder layoutHolder;
    public final float distance;

    public ClampedRatio(LayoutHolder layoutHolder, float distance) {
        super(0);
        this.layoutHolder = layoutHolder;
        this.distance = distance;
    }

    @Override
    public final Object invoke() {
        Float offset = layoutHolder.sheetState.offset();
        // A missing offset counts as 0. For example, offset 150 with distance 100 gives 1.5, which
        // clamps to 1.
        return RangesKt.coerceIn((offset != null ? offset.floatValue() : 0.0F) / this.distance, 0.0F, 1.0F);
    }
}
