package app.http.parse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qa.h_2;

public final class FlagsInitializer extends Lambda implements Function1 {
    /**
     * Shared instance with arity 1, so callers need not allocate their own.
     */
    public static final FlagsInitializer DEFAULT = new FlagsInitializer(1);

    @Override
    public final Object invoke(Object input) {
        h_2 flags = (h_2) input;
        flags.getClass();
        // Only a, d, e and f are switched on. Every other field of flags keeps its value.
        flags.a = true;
        flags.d = true;
        flags.e = true;
        flags.f = true;
        return Unit.INSTANCE;
    }

    public FlagsInitializer(int size) {
        super(size);
    }
}
