/*
 * Reads and writes three shared MutableState values that hold a scale and an X and a Y offset,
 * each read back through Number.floatValue. The mode fixed at construction decides what invoke
 * does. Mode 0 copies the three values into a GraphicsLayerScope, and any other mode treats the
 * input as a tap Offset and toggles the scale. Both paths use the same state objects, so a toggle
 * shows on the next layer pass.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationStateUpdater implements Function1 {

    public final int mode;

    public final MutableState scaleState;

    public final MutableState offsetXState;

    public final MutableState offsetYState;

    public AnimationStateUpdater(MutableState scaleState, MutableState offsetXState, MutableState offsetYState, int mode) {
        this.mode = mode;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        MutableState offsetY = this.offsetYState;
        MutableState offsetX = this.offsetXState;
        MutableState scale = this.scaleState;
        switch (this.mode) {
            case 0:
                // Each branch casts its input, so a mode-0 instance must receive a
                // GraphicsLayerScope and any other mode an Offset, or the cast throws
                // ClassCastException.
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) input;
                graphicsLayerScope.getClass();
                // Both scales receive the scale value; the translations receive offsetX and offsetY.
                graphicsLayerScope.setScaleX(((Number) scale.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) scale.getValue()).floatValue());
                graphicsLayerScope.setTranslationX(((Number) offsetX.getValue()).floatValue());
                graphicsLayerScope.setTranslationY(((Number) offsetY.getValue()).floatValue());
                return unit;
            default:
                Offset tapPosition = (Offset) input;
                // Toggles between the default and a doubled zoom level
                if (((Number) scale.getValue()).floatValue() > 1.0f) {
                    // A scale above 1, for example 1.5 or 2, drops back to 1 and both offsets are
                    // cleared together.
                    scale.setValue(Float.valueOf(1.0f));
                    offsetX.setValue(Float.valueOf(0.0f));
                    offsetY.setValue(Float.valueOf(0.0f));
                } else {
                    // A scale at or below 1, for example 1.0, becomes 2.0, and the offsets keep
                    // whatever values they held.
                    scale.setValue(Float.valueOf(2.0f));
                }
                return unit;
        }
    }
}
