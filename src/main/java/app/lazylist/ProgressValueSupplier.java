/*
 * Computes one of several values from a sheet's state, chosen by kind. Kind 0 gives how far the
 * offset is from the maximum offset toward the minimum. Kinds 1 and 2 give the largest and
 * smallest anchor positions. Kind 3 gives progress from the current anchor toward the closest one.
 * Any other kind gives the target value of the animation. Each call reads the state afresh, so
 * results follow the latest offset and anchors.
 */
package app.lazylist;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class ProgressValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final SheetState state;

    public ProgressValueSupplier(SheetState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SheetState state = this.state;
                    float minOffset = state.minOffset();
                    float maxOffset = state.maxOffset();
                    float progress = 0.0F;
                    // Equal bounds would make the divisor zero, so progress stays 0 in that case.
                    if (minOffset != maxOffset) {
                        Float offset = state.offset();
                        if (offset != null) {
                            // A missing offset is treated as 0 and then clamped. With bounds 100
                            // and 500 it becomes 100, which gives progress 1.
                            progress = offset;
                        }
                        float clamped = RangesKt.coerceIn(progress, state.minOffset(), state.maxOffset());
                        // The result runs from 1 at the minimum offset down to 0 at the maximum.
                        // For example, with min 0, max 1000 and offset 250, the result is (1000 -
                        // 250) / 1000 = 0.75.
                        progress = (state.maxOffset() - clamped) / (state.maxOffset() - state.minOffset());
                    }
                    return progress;
                }
            case 1:
                {
                    // Only the map's values are scanned, and the keys are ignored. An empty map
                    // yields positive infinity.
                    Iterator iterator = ((Iterable) this.state.anchors().entrySet()).iterator();
                    Float max;
                    if (!iterator.hasNext()) {
                        max = null;
                    } else {
                        float floatValue = ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue();
                        while (iterator.hasNext()) {
                            floatValue = Math.max(floatValue,
                                    ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue());
                        }
                        max = floatValue;
                    }
                    return max != null ? max.floatValue() : Float.POSITIVE_INFINITY;
                }
            case 2:
                {
                    // This mirrors kind 1 with Math.min. An empty map yields negative infinity.
                    Iterator iterator = ((Iterable) this.state.anchors().entrySet()).iterator();
                    Float min;
                    if (!iterator.hasNext()) {
                        min = null;
                    } else {
                        float floatValue = ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue();
                        while (iterator.hasNext()) {
                            floatValue = Math.min(floatValue,
                                    ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue());
                        }
                        min = floatValue;
                    }
                    return min != null ? min.floatValue() : Float.NEGATIVE_INFINITY;
                }
            case 3:
                {
                    SheetState state = this.state;
                    // An anchor missing for the current value counts as position 0, and the same
                    // holds for the closest value below.
                    Float fromAnchor = (Float) state.anchors().get(state.currentValueState.getValue());
                    float progress = 0.0F;
                    float from;
                    if (fromAnchor != null) {
                        from = fromAnchor;
                    } else {
                        from = 0.0F;
                    }
                    Float toAnchor = (Float) state.anchors().get(state.closestValueState.getValue());
                    float distance = (toAnchor != null ? toAnchor.floatValue() : 0.0F) - from;
                    // When both anchors sit within 1e-6 of each other, progress is reported as 1
                    // instead of dividing by nearly zero.
                    if (Math.abs(distance) > 1e-06F) {
                        // For example, from 0 to 400 with offset 100 gives 0.25. Fractions below
                        // 1e-6, including negative ones, leave progress at 0, and fractions above
                        // 0.999999 snap to 1.
                        float fraction = (state.requireOffset() - from) / distance;
                        if (!(fraction < 1e-06F)) {
                            if (!(fraction > 0.999999F)) {
                                progress = fraction;
                            } else {
                                progress = 1.0F;
                            }
                        }
                    } else {
                        progress = 1.0F;
                    }
                    return progress;
                }
            default:
                {
                    SheetState state = this.state;
                    // A set animation target wins. Without one, the target is computed from the
                    // offset, the current value and 0, and with no offset the current value itself
                    // is returned.
                    Object value = state.animationTargetState.getValue();
                    if (value == null) {
                        Float offset = state.offset();
                        w0.e1_2 currentValue = state.currentValueState;
                        if (offset != null) {
                            value = state.computeTarget(offset, currentValue.getValue(), 0.0F);
                        } else {
                            value = currentValue.getValue();
                        }
                    }
                    return value;
                }
        }
    }
}
