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

    public ScrollOffsetUpdater(float maxOffset, MutableState scaleState, MutableState offsetXState, MutableState offsetYState) {
        this.maxOffset = maxOffset;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        Offset centroid = (Offset) centroidArg;
        Offset pan = (Offset) panArg;
        float zoom = ((Float) zoomArg).floatValue();
        Float rotation = (Float) rotationArg;
        // Zoom is clamped to 1..4; panning is clamped to +/- maxOffset and reset at zoom 1
        MutableState scale = this.scaleState;
        // Multiplies scale by factor zoom, then clamps. For example, scale 3 with factor 2 gives 6,
        // which is stored as 4.
        float newScale = RangesKt.coerceIn(((Number) scale.getValue()).floatValue() * zoom, 1.0f, 4.0f);
        scale.setValue(Float.valueOf(newScale));
        MutableState offsetX = this.offsetXState;
        MutableState offsetY = this.offsetYState;
        // Offsets move only while scale is above 1. At exactly 1 they are set to 0.
        if (newScale > 1.0f) {
            float currentX = ((Number) offsetX.getValue()).floatValue();
            // The pan packs two floats into one long. The high 32 bits are added to offsetX and the
            // low 32 bits to offsetY.
            float panX = Float.intBitsToFloat((int) (pan.getPackedValue() >> 32));
            float maxOffset = this.maxOffset;
            // maxOffset is expected to be non-negative. A negative value passes a lower bound
            // greater than the upper bound to coerceIn.
            offsetX.setValue(Float.valueOf(RangesKt.coerceIn(panX + currentX, -maxOffset, maxOffset)));
            float currentY = ((Number) offsetY.getValue()).floatValue();
            float panY = Float.intBitsToFloat((int) (pan.getPackedValue() & 0xFFFFFFFFL));
            offsetY.setValue(Float.valueOf(RangesKt.coerceIn(panY + currentY, -maxOffset, maxOffset)));
        } else {
            offsetX.setValue(Float.valueOf(0.0f));
            offsetY.setValue(Float.valueOf(0.0f));
        }
        return Unit.INSTANCE;
    }
}
