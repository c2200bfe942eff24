package app.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 copies the three states into a graphics layer. Any other mode toggles the scale between
 * its reset and zoomed values.
 */
public final class AnimationStateUpdater implements Function1 {

    public final int mode;

    public final MutableState scaleState;

    public final MutableState offsetXState;

    public final MutableState offsetYState;

    public AnimationStateUpdater(MutableState scaleState, MutableState offsetXState, MutableState offsetYState, int i) {
        this.mode = i;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.offsetYState;
        MutableState mutableState2 = this.offsetXState;
        MutableState mutableState3 = this.scaleState;
        switch (i) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                graphicsLayerScope.getClass();
                // Both scales receive the scale value; the translations receive offsetX and offsetY.
                graphicsLayerScope.setScaleX(((Number) mutableState3.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) mutableState3.getValue()).floatValue());
                graphicsLayerScope.setTranslationX(((Number) mutableState2.getValue()).floatValue());
                graphicsLayerScope.setTranslationY(((Number) mutableState.getValue()).floatValue());
                return unit;
            default:
                Offset tapPosition = (Offset) p1;
                // Toggles between the default and a doubled zoom level
                if (((Number) mutableState3.getValue()).floatValue() > 1.0f) {
                    // Going back to scale 1 also zeroes both offsets, so the next zoom starts from
                    // zero offsets.
                    mutableState3.setValue(Float.valueOf(1.0f));
                    mutableState2.setValue(Float.valueOf(0.0f));
                    mutableState.setValue(Float.valueOf(0.0f));
                } else {
                    // Any scale at or below 1 jumps to 2. The offsets are left as they are.
                    mutableState3.setValue(Float.valueOf(2.0f));
                }
                return unit;
        }
    }
}
