/*
 * Immutable result of exchanging a code, holding the code, its type, day and point amounts, the
 * points balance, a membership flag and an optional membership end value.
 * CodeExchangeResultSerializer.deserialize builds instances through the mask constructor, which
 * rejects input lacking any of the first six elements and nulls membershipEndsAt when element 6
 * was not read. equals, hashCode and toString cover all seven fields in declaration order, so two
 * results are equal only when every field matches.
 */
package app.model.user;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CodeExchangeResult {
    public static final CodeExchangeResultCompanion Companion = new CodeExchangeResultCompanion();
    public final String code;
    public final String codeType;
    public final int days;
    public final int points;
    public final int pointsBalance;
    public final boolean isMember;
    /**
     * Null when membership_ends_at was absent from the input or was decoded as null.
     */
    public final Long membershipEndsAt;

    /**
     * Checks fields in declaration order and stops at the first mismatch; the two strings and the
     * Long are compared with Intrinsics.areEqual, which accepts nulls.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CodeExchangeResult)) {
                return false;
            } else {
                CodeExchangeResult that = (CodeExchangeResult)other;
                if (!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.codeType, that.codeType)) {
                    return false;
                } else if (this.days != that.days) {
                    return false;
                } else if (this.points != that.points) {
                    return false;
                } else if (this.pointsBalance != that.pointsBalance) {
                    return false;
                } else if (this.isMember != that.isMember) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.membershipEndsAt, that.membershipEndsAt);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, in the
        // same field order as equals, so equal results hash equally.
        int result = (this.code.hashCode() * 31 + this.codeType.hashCode()) * 31;
        result = (result + Integer.hashCode(this.days)) * 31;
        result = (result + Integer.hashCode(this.points)) * 31;
        result = ((result + Integer.hashCode(this.pointsBalance)) * 31 + Boolean.hashCode(this.isMember)) * 31;
        Long endsAt = this.membershipEndsAt;
        // A null membershipEndsAt adds 0.
        return result + (endsAt == null ? 0 : endsAt.hashCode());
    }



    @Override
    public final String toString() {
        return "CodeExchangeResult(code=" + this.code + ", codeType=" + this.codeType + ", days=" + this.days + ", points=" + this.points + ", pointsBalance=" + this.pointsBalance + ", isMember=" + this.isMember + ", membershipEndsAt=" + this.membershipEndsAt + ")";
    }

    /**
     * Decode constructor, where mask is the presence mask built by CodeExchangeResultSerializer.
     */
    public CodeExchangeResult(int mask, String code, String code_type, int days, int points, int points_balance, boolean is_member, Long membership_ends_at) {
        String _code;
        String _code_type;
        int _days;
        int _points;
        int _points_balance;
        boolean _is_member;
        // each set bit in mask marks a decoded field; the first six are required
        if (63 != (mask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 63, CodeExchangeResultSerializer.INSTANCE.getDescriptor());
            // throw null ends this branch so the final fields need no assignment on it. If
            // throwMissingFieldException ever returned, a NullPointerException would follow.
            throw null;
        } else {
            _code = code;
            this.code = _code;
            _code_type = code_type;
            this.codeType = _code_type;
            _days = days;
            this.days = _days;
            _points = points;
            this.points = _points;
            _points_balance = points_balance;
            this.pointsBalance = _points_balance;
            _is_member = is_member;
            this.isMember = _is_member;
            // Bit 6 is set only when the deserializer read element 6, so mask 63 stores null here
            // even if a value was passed, while mask 127 keeps the argument.
            if ((mask & 64) == 0) {
                this.membershipEndsAt = null;
            } else {
                this.membershipEndsAt = membership_ends_at;
            }

        }
    }



}
