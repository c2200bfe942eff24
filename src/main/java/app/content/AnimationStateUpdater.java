package app.content;

/**
 * Mode 0 copies the three states into a graphics layer. Any other mode toggles the scale between
 * its reset and zoomed values.
 */
public final class AnimationStateUpdater implements s9.l_2 {

    public final int mode;

    public final w0.v0_2 scaleState;

    public final w0.v0_2 offsetXState;

    public final w0.v0_2 offsetYState;

    public AnimationStateUpdater(w0.v0_2 scaleState, w0.v0_2 offsetXState, w0.v0_2 offsetYState, int i) {
        this.mode = i;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object h(Object p1) {
        int i = this.mode;
        f9.w_2 unit = f9.w_2.a;
        w0.v0_2 mutableState = this.offsetYState;
        w0.v0_2 mutableState2 = this.offsetXState;
        w0.v0_2 mutableState3 = this.scaleState;
        switch (i) {
            case 0:
                t1.i0_2 graphicsLayerScope = (t1.i0_2) p1;
                graphicsLayerScope.getClass();
                // k and l both receive the scale value. u receives offsetX and z receives offsetY.
                graphicsLayerScope.k(((Number) mutableState3.getValue()).floatValue());
                graphicsLayerScope.l(((Number) mutableState3.getValue()).floatValue());
                graphicsLayerScope.u(((Number) mutableState2.getValue()).floatValue());
                graphicsLayerScope.z(((Number) mutableState.getValue()).floatValue());
                return unit;
            default:
                s1.a_2 drawScope = (s1.a_2) p1;
                t1.c0_2 graphic = DialogComponents.defaultGraphic;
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
