package app.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ScrollOffsetUpdater implements Function4 {

    public final float maxOffset;

    public final MutableState scaleState;

    public final MutableState offsetXState;

    public final MutableState offsetYState;

    public ScrollOffsetUpdater(float f, MutableState scaleState, MutableState offsetXState, MutableState offsetYState) {
        this.maxOffset = f;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Offset centroid = (Offset) p1;
        Offset pan = (Offset) p2;
        float f = ((Float) p3).floatValue();
        Float f2 = (Float) p4;
        // Zoom is clamped to 1..4; panning is clamped to +/- maxOffset and reset at zoom 1
        MutableState mutableState = this.scaleState;
        // Multiplies scale by factor f, then clamps. For example, scale 3 with factor 2 gives 6,
        // which is stored as 4.
        float c = RangesKt.coerceIn(((Number) mutableState.getValue()).floatValue() * f, 1.0f, 4.0f);
        mutableState.setValue(Float.valueOf(c));
        MutableState mutableState2 = this.offsetXState;
        MutableState mutableState3 = this.offsetYState;
        // Offsets move only while scale is above 1. At exactly 1 they are set to 0.
        if (c > 1.0f) {
            float floatValue = ((Number) mutableState2.getValue()).floatValue();
            // The pan packs two floats into one long. The high 32 bits are added to offsetX and the
            // low 32 bits to offsetY.
            float f3 = Float.intBitsToFloat((int) (pan.getPackedValue() >> 32));
            float maxOffset = this.maxOffset;
            // maxOffset is expected to be non-negative. A negative value passes a lower bound
            // greater than the upper bound to c.
            float min = -maxOffset;
            mutableState2.setValue(Float.valueOf(RangesKt.coerceIn(f3 + floatValue, min, maxOffset)));
            float floatValue2 = ((Number) mutableState3.getValue()).floatValue();
            float f5 = Float.intBitsToFloat((int) (pan.getPackedValue() & 0xFFFFFFFFL));
            float min2 = -maxOffset;
            mutableState3.setValue(Float.valueOf(RangesKt.coerceIn(f5 + floatValue2, min2, maxOffset)));
        } else {
            mutableState2.setValue(Float.valueOf(0.0f));
            mutableState3.setValue(Float.valueOf(0.0f));
        }
        return Unit.INSTANCE;
    }
}
