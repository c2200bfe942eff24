package app.animation;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Stores the first argument as a float in the state. All three kinds behave the same.
 */
public final class FloatSetterLambda extends Lambda implements Function2 {

    public final int kind;
    public final MutableFloatState valueState;

    public FloatSetterLambda(MutableFloatState state, int id) {
        super(2);
        this.kind = id;
        this.valueState = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            // The second argument is unboxed and dropped, so it must be a non-null Number or the
            // cast fails.
            case 0:
                ((Number) b).floatValue();
                valueState.setFloatValue(((Number) a).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((Number) b).floatValue();
                valueState.setFloatValue(((Number) a).floatValue());
                return Unit.INSTANCE;
            default:
                ((Number) b).floatValue();
                valueState.setFloatValue(((Number) a).floatValue());
                return Unit.INSTANCE;
        }
    }
}
