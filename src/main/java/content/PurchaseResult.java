/*
 * Carries the outcome of buying a content item: content and user ids, price and points balance, a
 * purchased flag, the purchasedAt long and a message, all compared and hashed by value. Its only
 * constructor is the bitmask one. Instances therefore come from PurchaseResultSerializer decoding
 * a payload that contains all seven fields.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PurchaseResult {
    public static final PurchaseResultCompanion Companion = new PurchaseResultCompanion();
    public final long contentId;
    public final boolean hasPurchased;
    public final String message;
    public final int pointsBalance;
    public final int pricePoints;
    public final long purchasedAt;
    public final long userId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseResult)) {
            return false;
        }
        if (this.contentId != ((PurchaseResult) obj).contentId) {
            return false;
        }
        if (this.userId != ((PurchaseResult) obj).userId) {
            return false;
        }
        if (this.pricePoints != ((PurchaseResult) obj).pricePoints) {
            return false;
        }
        if (this.pointsBalance != ((PurchaseResult) obj).pointsBalance) {
            return false;
        }
        if (this.hasPurchased != ((PurchaseResult) obj).hasPurchased) {
            return false;
        }
        if (this.purchasedAt != ((PurchaseResult) obj).purchasedAt) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((PurchaseResult) obj).message);
    }

    public final int hashCode() {
        // Chains all seven fields with multiplier 31 in the same order as equals. message is
        // hashed directly, and deserialize reads it with decodeStringElement, which yields a
        // non-null string.
        return (((((Long.hashCode(this.contentId) * 31 + Long.hashCode(this.userId)) * 31 + Integer.hashCode(this.pricePoints)) * 31 + Integer.hashCode(this.pointsBalance)) * 31 + Boolean.hashCode(this.hasPurchased)) * 31 + Long.hashCode(this.purchasedAt)) * 31 + this.message.hashCode();
    }

    public final String toString() {
        // Lists the fields in the same order as equals and hashCode.
        return new StringBuilder("PurchaseResult(contentId=").append(this.contentId).append(", userId=").append(this.userId)
                .append(", pricePoints=").append(this.pricePoints).append(", pointsBalance=").append(this.pointsBalance)
                .append(", hasPurchased=").append(this.hasPurchased).append(", purchasedAt=").append(this.purchasedAt)
                .append(", message=").append(this.message).append(")").toString();
    }

    // Used by the serializer; every field is required
    public PurchaseResult(int seenFields, long contentId, long userId, int pricePoints, int pointsBalance, boolean hasPurchased, long purchasedAt, String message) {
        // 127 covers the low seven bits, one per field. If any field is missing, throwMissingFieldException is called
        // and no object is built.
        if (127 != (seenFields & 127)) {
            // Example: a payload lacking message yields seenFields 63. Since 63 & 127 is 63, not
            // 127, this call reports the missing field using the descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, PurchaseResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Assignments happen only after the mask check, so no PurchaseResult ever mixes decoded
        // fields with the decoder's placeholder values.
        this.contentId = contentId;
        this.userId = userId;
        this.pricePoints = pricePoints;
        this.pointsBalance = pointsBalance;
        this.hasPurchased = hasPurchased;
        this.purchasedAt = purchasedAt;
        this.message = message;
    }
}
