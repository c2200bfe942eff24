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

    public NoOpInvalidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object layoutResult) {
        TextLayoutResult ignored = (TextLayoutResult) layoutResult;
        return Unit.INSTANCE;
    }
}
