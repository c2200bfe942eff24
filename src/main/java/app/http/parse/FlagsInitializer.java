package app.http.parse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class FlagsInitializer extends Lambda implements Function1 {
    /**
     * Shared instance with arity 1, so callers need not allocate their own.
     */
    public static final FlagsInitializer DEFAULT = new FlagsInitializer(1);

    @Override
    public final Object invoke(Object input) {
        JsonBuilder flags = (JsonBuilder) input;
        flags.getClass();
        // Only these four are switched on. Every other field of flags keeps its value.
        flags.setIgnoreUnknownKeys(true);
        flags.setLenient(true);
        flags.setEncodeDefaults(true);
        flags.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    public FlagsInitializer(int arity) {
        super(arity);
    }
}
