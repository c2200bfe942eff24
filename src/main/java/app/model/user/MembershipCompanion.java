/*
 * Gives callers the Membership serializer, always MembershipSerializer.INSTANCE.
 */
package app.model.user;

import kotlinx.serialization.KSerializer;

public final class MembershipCompanion {
    public final KSerializer<Membership> serializer() {
        return MembershipSerializer.INSTANCE;
    }
}
