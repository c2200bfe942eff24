/*
 * A LayoutMeasurer that wraps another and applies content padding and spacing around it.
 * measureItems converts the paddings to pixels with the context density and then measures the
 * delegate. The scroll, offset and layout-info steps adjust their inputs before calling the
 * delegate and their results after it returns. Drawing, placement and the key are forwarded
 * unchanged. measureItems must run first, because the padding fields stay at zero until then.
 */
package app.lazylist;

import drawing.DrawScope;
import http.headers.HttpAction;
import java.util.Iterator;
import layout.PlacementScope;
import runtime.Composer;
import runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import units.FontStyle;

public final class PaddedLayoutMeasurer extends LayoutMeasurer {
    /**
     * These four are pixel values, written on each measureItems call.
     */
    public float beforeContentPadding;
    public float afterContentPadding;
    public float mainAxisSpacing;
    public float crossAxisSpacing;
    public final LayoutMeasurer delegate;
    public final PaddingInfo paddingInfo;

    public PaddedLayoutMeasurer(LayoutMeasurer layoutMeasurer, PaddingInfo paddingInfo) {
        this.delegate = layoutMeasurer;
        this.paddingInfo = paddingInfo;
    }

    @Override
    public final void renderItem(int changed, Composer composer) {
        composer.startRestartGroup(-681015612);
        LayoutMeasurer layoutMeasurer = this.delegate;
        // The delegate always receives 8, whatever changed is; only the restart block keeps changed.
        layoutMeasurer.renderItem(8, composer);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new HttpAction(changed, 1, this);
        }
    }

    @Override
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final float calculateScrollOffset(float lowerBound, float upperBound, long constraints) {
        float spacing = this.mainAxisSpacing;
        MutableRect mutableRect = this.partialLayoutInfo;
        if (mutableRect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("partialLayoutInfo");
            throw null;
        }
        // Both spacing terms are divided by this wrapper's own partialLayoutInfo bottom. For
        // example, spacing 8 over bottom 4 shifts the lower bound by 2; with a cross spacing of 4,
        // the upper bound shrinks by (8+4)/4 = 3. The delegate's result is then reduced by 2.
        float shift = spacing / mutableRect.bottom;
        MutableRect mutableRect2 = this.partialLayoutInfo;
        if (mutableRect2 != null) {
            return this.delegate.measureAndUpdate(lowerBound + shift, upperBound - ((spacing + this.crossAxisSpacing) / mutableRect2.bottom), constraints) - shift;
        }
        Intrinsics.throwUninitializedPropertyAccessException("partialLayoutInfo");
        throw null;
    }

    @Override
    public final float calculateScrollDelta(float dragAmount) {
        // For example, a delegate result of 100 with paddings of 10 and 20 yields 130.
        return this.delegate.applyScrollDelta(dragAmount) + this.beforeContentPadding + this.afterContentPadding;
    }

    @Override
    public final MutableRect measureLayoutInfo(float overlap, float partialOffset) {
        // For example, an overlap of 150 with a before padding of 10 reaches the delegate as 140,
        // and a partialOffset of 130 with an after padding of 20 becomes 100.
        MutableRect mutableRectUpdateLayoutInfo = this.delegate.updateLayoutInfo(overlap - this.beforeContentPadding, (partialOffset - this.beforeContentPadding) - this.afterContentPadding);
        float spacing = this.mainAxisSpacing + this.crossAxisSpacing;
        float bottom = mutableRectUpdateLayoutInfo.bottom;
        // Only left gets the spacing share; top gains the before padding, right gains both
        // paddings, and bottom is kept.
        float left = mutableRectUpdateLayoutInfo.left + (spacing / bottom);
        float top = mutableRectUpdateLayoutInfo.top;
        float beforePadding = this.beforeContentPadding;
        return new MutableRect(left, top + beforePadding, mutableRectUpdateLayoutInfo.right + this.afterContentPadding + beforePadding, bottom);
    }

    @Override
    public final void measureItems(MeasureContext measureContext, Iterator iterator) {
        PaddingInfo paddingInfo = this.paddingInfo;
        float fContentBefore = paddingInfo.getBeforeContent();
        FontStyle density = measureContext.density;
        this.beforeContentPadding = density.toPx(fContentBefore);
        LazyItemKey key = measureContext.key;
        this.afterContentPadding = density.toPx(paddingInfo.getAfterContent());
        // Spacing depends on the layout direction taken from the measure context key.
        LayoutDirection direction = key.layoutDirection;
        this.mainAxisSpacing = density.toPx(paddingInfo.getMainSpacing(direction));
        this.crossAxisSpacing = density.toPx(paddingInfo.getCrossSpacing(direction));
        // The delegate measures only after the paddings are in pixels, and it consumes the same
        // iterator.
        this.delegate.measureItems(measureContext, iterator);
    }

    @Override
    public final void drawItems(DrawScope drawScope) {
        this.delegate.drawItems(drawScope);
    }

    @Override
    public final void applyLayout(PlacementScope placementScope) {
        this.delegate.applyLayout(placementScope);
    }
}
