/*
 * Two-argument function that writes its first argument, as a float, into the MutableFloatState it
 * holds and returns Unit. The second argument is converted to a float but not stored.
 */
package app.animation;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FloatSetterLambda extends Lambda implements Function2 {

    public final int kind;
    public final MutableFloatState valueState;

    public FloatSetterLambda(MutableFloatState state, int kind) {
        super(2);
        this.kind = kind;
        this.valueState = state;
    }

    @Override
    public final Object invoke(Object value, Object velocity) {
        // Both arguments must be Number instances or the casts throw ClassCastException. Every
        // kind, including any value other than 0 or 1, runs the same steps.
        switch (this.kind) {
            case 0:
                ((Number) velocity).floatValue();
                valueState.setFloatValue(((Number) value).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((Number) velocity).floatValue();
                valueState.setFloatValue(((Number) value).floatValue());
                return Unit.INSTANCE;
            default:
                ((Number) velocity).floatValue();
                valueState.setFloatValue(((Number) value).floatValue());
                return Unit.INSTANCE;
        }
    }
}
