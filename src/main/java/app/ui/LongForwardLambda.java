/*
 * Turns one Kotlin function call into a call on target, chosen by kind. Kind 0 expects a
 * geometry.Position and forwards its packed value with the default logger. Every other kind
 * expects a GestureScope, forwards its position and then ends the scope.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongForwardLambda implements Function1 {
    public final int kind;
    public final ForwardTarget target;

    public LongForwardLambda(ForwardTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            // Passing a Position under any kind but 0, or a GestureScope under kind 0, throws
            // ClassCastException.
            case 0: {
                long offset = ((geometry.Position) p0).packedValue;
                cache.Logger log = config.Defaults.logger;
                target.forward(offset, log);
                break;
            }
            case 1: {
                ui.gesture.GestureScope scope = (ui.gesture.GestureScope) p0;
                long out = ui.gesture.Gestures.positionOf(scope, false);
                target.forwardLong(out);
                // The position has already been read and forwarded when the scope is ended.
                scope.end();
                break;
            }
            default: {
                ui.gesture.GestureScope scope = (ui.gesture.GestureScope) p0;
                long out = ui.gesture.Gestures.positionOf(scope, false);
                target.forwardLong(out);
                scope.end();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
