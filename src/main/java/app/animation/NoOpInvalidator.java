package app.animation;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument callback. It casts its argument to TextLayoutResult and returns Unit, with no other
 * effect.
 */
public final class NoOpInvalidator extends Lambda implements Function1 {
    public static final NoOpInvalidator instance = new NoOpInvalidator(1);

    public NoOpInvalidator(int classId) {
        super(classId);
    }

    @Override
    public final Object invoke(Object scope) {
        TextLayoutResult ignored = (TextLayoutResult) scope;
        return Unit.INSTANCE;
    }
}
