package app.model.user;

/**
 * Returns the shared MembershipSerializer instead of creating a new one.
 */
public final class MembershipCompanion {
    public final serialization.ValueSerializer serializer() {
        return MembershipSerializer.INSTANCE;
    }
}
