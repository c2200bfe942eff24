package content;

import pa.y0_2;

@la.e_2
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
        return t9.j_2.a(this.message, ((PurchaseResult) obj).message);
    }

    public final int hashCode() {
        // Every field compared in equals feeds the hash, so equal results hash alike.
        return ab.b_2.c(ab.b_2.e(ab.b_2.b(this.pointsBalance, ab.b_2.b(this.pricePoints, ab.b_2.c(Long.hashCode(this.contentId) * 31, 31, this.userId), 31), 31), this.hasPurchased, 31), 31, this.purchasedAt) + this.message.hashCode();
    }

    public final String toString() {
        return ab.b_2.p(new StringBuilder("PurchaseResult(contentId=").append(this.contentId).append(", userId=").append(this.userId)
                .append(", pricePoints=").append(this.pricePoints).append(", pointsBalance=").append(this.pointsBalance)
                .append(", hasPurchased=").append(this.hasPurchased).append(", purchasedAt=").append(this.purchasedAt)
                .append(", message="), this.message, ")");
    }

    // Used by the serializer; every field is required
    public PurchaseResult(int seenFields, long contentId, long userId, int pricePoints, int pointsBalance, boolean hasPurchased, long purchasedAt, String message) {
        // 127 covers the low seven bits, one per field. If any field is missing, y0_2.i is called
        // and no object is built.
        if (127 != (seenFields & 127)) {
            y0_2.i(seenFields, 127, PurchaseResultSerializer.INSTANCE.d());
            throw null;
        }
        this.contentId = contentId;
        this.userId = userId;
        this.pricePoints = pricePoints;
        this.pointsBalance = pointsBalance;
        this.hasPurchased = hasPurchased;
        this.purchasedAt = purchasedAt;
        this.message = message;
    }
}
