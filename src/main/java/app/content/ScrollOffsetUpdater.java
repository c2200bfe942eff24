package app.content;

public final class ScrollOffsetUpdater implements s9.r_2 {

    public final float maxOffset;

    public final w0.v0_2 scaleState;

    public final w0.v0_2 offsetXState;

    public final w0.v0_2 offsetYState;

    public ScrollOffsetUpdater(float f, w0.v0_2 scaleState, w0.v0_2 offsetXState, w0.v0_2 offsetYState) {
        this.maxOffset = f;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object n(Object p1, Object p2, Object p3, Object p4) {
        s1.a_2 drawScope = (s1.a_2) p1;
        s1.a_2 drawScope2 = (s1.a_2) p2;
        float f = ((Float) p3).floatValue();
        Float f2 = (Float) p4;
        t1.c0_2 graphic = DialogComponents.defaultGraphic;
        // Zoom is clamped to 1..4; panning is clamped to +/- maxOffset and reset at zoom 1
        w0.v0_2 mutableState = this.scaleState;
        // Multiplies scale by factor f, then clamps. For example, scale 3 with factor 2 gives 6,
        // which is stored as 4.
        float c = w9.f_2.c(((Number) mutableState.getValue()).floatValue() * f, 1.0f, 4.0f);
        mutableState.setValue(Float.valueOf(c));
        w0.v0_2 mutableState2 = this.offsetXState;
        w0.v0_2 mutableState3 = this.offsetYState;
        // Offsets move only while scale is above 1. At exactly 1 they are set to 0.
        if (c > 1.0f) {
            float floatValue = ((Number) mutableState2.getValue()).floatValue();
            // a_3 packs two floats into one long. The high 32 bits are added to offsetX and the
            // low 32 bits to offsetY.
            float f3 = Float.intBitsToFloat((int) (drawScope2.a_3 >> 32));
            float maxOffset = this.maxOffset;
            // maxOffset is expected to be non-negative. A negative value passes a lower bound
            // greater than the upper bound to c.
            float min = -maxOffset;
            mutableState2.setValue(Float.valueOf(w9.f_2.c(f3 + floatValue, min, maxOffset)));
            float floatValue2 = ((Number) mutableState3.getValue()).floatValue();
            float f5 = Float.intBitsToFloat((int) (drawScope2.a_3 & 0xFFFFFFFFL));
            float min2 = -maxOffset;
            mutableState3.setValue(Float.valueOf(w9.f_2.c(f5 + floatValue2, min2, maxOffset)));
        } else {
            mutableState2.setValue(Float.valueOf(0.0f));
            mutableState3.setValue(Float.valueOf(0.0f));
        }
        return f9.w_2.a;
    }
}
