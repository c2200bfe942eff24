/*
 * A base class for lazy measurers that splits each layout pass into abstract steps. It keeps the
 * scroll offset and the partial layout info between those steps. applyScrollDelta stores the
 * scroll offset, and updateLayoutInfo stores the rect that getViewportStart and measureAndUpdate
 * read. measureAndUpdate then publishes a LayoutInfo snapshot into observable state.
 * updateLayoutInfo must run before either reader, otherwise they throw
 * UninitializedPropertyAccessException.
 */
package app.lazylist;

import drawing.DrawScope;
import java.util.Iterator;
import layout.PlacementScope;
import runtime.ComposeUtil;
import runtime.Composer;
import runtime.MutableStateHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutMeasurer {
    /**
     * This field is null until the first updateLayoutInfo call.
     */
    public MutableRect partialLayoutInfo;
    public float scrollOffset;
    public final MutableStateHolder layoutInfoState = ComposeUtil.createState(null);

    public final float measureAndUpdate(float lowerBound, float upperBound, long constraints) {
        float scrollOffset = calculateScrollOffset(lowerBound, upperBound, constraints);
        float viewportStart = getViewportStart();
        MutableRect mutableRect = this.partialLayoutInfo;
        if (mutableRect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("partialLayoutInfo");
            throw null;
        }
        // The LayoutInfo arguments are viewportStart, top, right, constraints, bottom and the
        // freshly computed offset, not the stored scrollOffset field.
        layoutInfoState.setValue(new LayoutInfo(viewportStart, mutableRect.top, mutableRect.right, constraints, mutableRect.bottom, scrollOffset));
        return scrollOffset;
    }

    /**
     * Subclasses may override this; PaddedLayoutMeasurer forwards it to its delegate.
     */
    public Object getKey() {
        return null;
    }

    public final float applyScrollDelta(float dragAmount) {
        this.scrollOffset = calculateScrollDelta(dragAmount);
        return scrollOffset;
    }

    public final float getViewportStart() {
        MutableRect mutableRect = this.partialLayoutInfo;
        if (mutableRect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("partialLayoutInfo");
            throw null;
        }
        return mutableRect.left;
    }

    public final MutableRect updateLayoutInfo(float overlap, float partialOffset) {
        MutableRect mutableRectMeasureLayoutInfo = measureLayoutInfo(overlap, partialOffset);
        this.partialLayoutInfo = mutableRectMeasureLayoutInfo;
        return mutableRectMeasureLayoutInfo;
    }

    public abstract void renderItem(int changed, Composer composer);

    public abstract float calculateScrollOffset(float lowerBound, float upperBound, long constraints);

    public abstract float calculateScrollDelta(float dragAmount);

    public abstract MutableRect measureLayoutInfo(float overlap, float partialOffset);

    public abstract void drawItems(DrawScope drawScope);

    public abstract void measureItems(MeasureContext measureContext, Iterator iterator);

    public abstract void applyLayout(PlacementScope placementScope);
}
