package app.animation;

import compose.MutableStateHolder;

import core.Unit;

import functions.Action;

import runtime.Store;

/**
 * Stores the first argument as a float in the state. All three kinds behave the same.
 */
public final class FloatSetterLambda extends Store implements Action {

    public final int kind;
    public final MutableStateHolder valueState;

    public FloatSetterLambda(MutableStateHolder state, int id) {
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
                valueState.setFloat(((Number) a).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((Number) b).floatValue();
                valueState.setFloat(((Number) a).floatValue());
                return Unit.INSTANCE;
            default:
                ((Number) b).floatValue();
                valueState.setFloat(((Number) a).floatValue());
                return Unit.INSTANCE;
        }
    }
}
