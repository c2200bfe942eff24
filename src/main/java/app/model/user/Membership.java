/*
 * Immutable membership state for a device: id, optional sign value, membership flag, points
 * balance and optional end value. MembershipSerializer decodes it through the mask constructor,
 * which requires device_id, is_member and points_balance and nulls each optional field whose bit
 * is clear. equals compares all five fields in order, and hashCode counts a null signValue or
 * membershipEndsAt as 0.
 */
package app.model.user;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Membership {
    public static final MembershipCompanion Companion = new MembershipCompanion();
    public final String deviceId;
    public final String signValue;
    public final boolean isMember;
    public final int pointsBalance;
    public final Long membershipEndsAt;

    @Override
    public final boolean equals(Object other) {
        // One result variable collects the outcome; fields are compared in declaration order and
        // the first mismatch decides.
        boolean isEqual;
        if (this == other) {
            isEqual = true;
        } else if (!(other instanceof Membership)) {
            isEqual = false;
        } else {
            Membership that = (Membership)other;
            if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                isEqual = false;
            } else if (!Intrinsics.areEqual(this.signValue, that.signValue)) {
                isEqual = false;
            } else if (this.isMember != that.isMember) {
                isEqual = false;
            } else if (this.pointsBalance != that.pointsBalance) {
                isEqual = false;
            } else {
                isEqual = Intrinsics.areEqual(this.membershipEndsAt, that.membershipEndsAt);
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        int result = this.deviceId.hashCode() * 31;
        String signValue = this.signValue;
        // A null signValue adds 0, so a membership decoded without sign_value still hashes.
        result = ((result + (signValue == null ? 0 : signValue.hashCode())) * 31 + Boolean.hashCode(this.isMember)) * 31;
        result = (result + Integer.hashCode(this.pointsBalance)) * 31;
        Long endsAt = this.membershipEndsAt;
        // Same rule for a null membershipEndsAt.
        return result + (endsAt != null ? endsAt.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "Membership(deviceId=" + this.deviceId + ", signValue=" + this.signValue + ", isMember=" + this.isMember + ", pointsBalance=" + this.pointsBalance + ", membershipEndsAt=" + this.membershipEndsAt + ")";
    }

    /**
     * Decode constructor. For example, mask = 29 (bits 0, 2, 3 and 4) passes, while mask = 7 lacks bit 3
     * (pointsBalance) because 7 & 13 = 5.
     */
    public Membership(int mask, String deviceId, String sign_value, boolean is_member, int points_balance, Long membership_ends_at) {
        // bits 0, 2 and 3 mark the required fields; the others are optional
        if (13 != (mask & 13)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 13, MembershipSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch. If throwMissingFieldException ever returned, a
            // NullPointerException would follow.
            throw null;
        } else {
            this.deviceId = deviceId;
            // Bit 2 marks sign_value as read; for example mask 13 stores null here and in
            // membershipEndsAt whatever arguments were passed, while mask 31 keeps both.
            if ((mask & 2) == 0) {
                this.signValue = null;
            } else {
                this.signValue = sign_value;
            }

            this.isMember = is_member;
            this.pointsBalance = points_balance;
            // Bit 16 marks membership_ends_at as read.
            if ((mask & 16) == 0) {
                this.membershipEndsAt = null;
            } else {
                this.membershipEndsAt = membership_ends_at;
            }

        }
    }

}
