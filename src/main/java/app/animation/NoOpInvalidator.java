package app.animation;

import f9.Unit;
import s9.Function1;
import t9.Lambda;
import w2.j0_2;

/**
 * Shared one-argument callback. It casts its argument to j0_2 and returns Unit, with no other
 * effect.
 */
public final class NoOpInvalidator extends Lambda implements Function1 {
    public static final NoOpInvalidator instance = new NoOpInvalidator(1);

    public NoOpInvalidator(int classId) {
        super(classId);
    }

    @Override
    public final Object invoke(Object scope) {
        j0_2 ignored = (j0_2) scope;
        return Unit.INSTANCE;
    }
}
