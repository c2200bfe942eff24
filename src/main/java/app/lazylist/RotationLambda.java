/*
 * A draw callback that turns an angle in radians into a degree rotation offset by 270 and sets a
 * butt line cap. For example, an angle of pi gives 180 - 270 = -90.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import graphics.FrameRef;
import graphics.LineCap;
import kotlin.jvm.internal.Lambda;

public final class RotationLambda extends Lambda implements Function1 {
    public final float angle;

    public RotationLambda(float angle) {
        super(1);
        this.angle = angle;
    }

    @Override
    public final Object invoke(Object arg) {
        FrameRef drawScope = (FrameRef) arg;
        drawScope.setRotation(angle * 180.0F / 3.1415927F - 270.0F);
        drawScope.setCap(LineCap.BUTT);
        return Unit.INSTANCE;
    }
}
