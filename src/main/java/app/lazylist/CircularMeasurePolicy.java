/*
 * A measure policy that lays items out on a square circle. It takes the smaller bounded side of
 * the constraints and uses half of it as the radius. It then runs the shared LazyMeasurer through
 * a fixed order: measure the children, apply the scroll delta, rebuild the layout info, and
 * publish an updated start angle. Placement is deferred to a LayoutAction that calls applyLayout.
 */
package app.lazylist;

import java.util.Iterator;
import java.util.List;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import logging.Logger;
import maps.AlignmentLines;
import resources.AppResources;
import units.Constraints;
import androidx.compose.ui.unit.LayoutDirection;

public final class CircularMeasurePolicy implements MeasurePolicy {
    public final LazyItemKey anchorKey;
    public final LazyMeasurer state;
    public final float angleDegrees;
    public final float ratio;

    public CircularMeasurePolicy(LazyItemKey key, LazyMeasurer state, float angleDegrees, float ratio) {
        this.anchorKey = key;
        this.state = state;
        this.angleDegrees = angleDegrees;
        this.ratio = ratio;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // At least one side must be bounded, otherwise the side length would be infinite; in that
        // case this logs an error and returns null.
        if (!Constraints.hasBoundedWidth(constraints) && !Constraints.hasBoundedHeight(constraints)) {
            Logger.error("either height or width should be bounded");
            return null;
        }
        // The side is the smaller bounded maximum: 400×300 gives 300, and the radius is 150. One
        // unbounded side gives the other's maximum.
        int side = Math.min(Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : Integer.MAX_VALUE, Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE);
        float radius = side / 2.0f;
        LazyItemKey key = this.anchorKey;
        MeasureContext measureContext = new MeasureContext(measureScope, key, radius);
        Iterator measurables = list.iterator();
        LazyMeasurer lazyMeasurer = this.state;
        // measureItems consumes children from the shared iterator, so the leftover check below
        // depends on this call coming first.
        lazyMeasurer.measureItems(measureContext, measurables);
        if (!measurables.hasNext()) {
            lazyMeasurer.applyScrollDelta(radius);
            // updateLayoutInfo sets partialLayoutInfo, which getViewportStart reads; calling
            // getViewportStart earlier would throw.
            lazyMeasurer.updateLayoutInfo(radius, lazyMeasurer.scrollOffset);
            float viewportStart = lazyMeasurer.getViewportStart();
            // The degrees are converted to radians, then shifted back by the viewport start,
            // weighted by ratio for Ltr and by 1 minus ratio otherwise. For example, 90 degrees
            // with a ratio of 0.25 and a viewport start of 2 gives 1.5708 - 0.5 = 1.0708. In Rtl
            // the weight is 0.75, giving 0.0708.
            float startAngle = ((this.angleDegrees * 3.1415927f) / 180.0f) - ((key.layoutDirection != LayoutDirection.Ltr ? 1.0f - this.ratio : this.ratio) * viewportStart);
            lazyMeasurer.measureAndUpdate(startAngle, viewportStart, AppResources.packSize(radius, radius));
            LayoutAction place = new LayoutAction(lazyMeasurer, 1);
            // The layout is always square, side by side.
            return measureScope.layout(side, side, AlignmentLines.EMPTY, place);
        }
        // Reached when measureItems left children unconsumed.
        Logger.error("unused measurable");
        return null;
    }
}
