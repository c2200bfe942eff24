package app.lazylist;

import common.Unit;
import functions.Handler2;
import graphics.FrameRef;
import graphics.LineCap;
import support.Store;

public final class RotationLambda extends Store implements Handler2 {
    public final float angle;

    public RotationLambda(float f) {
        super(1);
        this.angle = f;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameRef drawScope = (FrameRef) obj;
        // Converts radians to degrees, then subtracts 270; for example, an angle of π gives 180 −
        // 270 = −90.
        drawScope.setRotation(angle * 180.0F / 3.1415927F - 270.0F);
        drawScope.setCap(LineCap.BUTT);
        return Unit.INSTANCE;
    }
}
