package app.model.user;

/**
 * Returns the shared CodeRequestSerializer instead of creating a new one.
 */
public final class CodeRequestCompanion {
    public final serialization.ValueSerializer serializer() {
        return CodeRequestSerializer.INSTANCE;
    }
}
