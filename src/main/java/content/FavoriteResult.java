/*
 * Holds a favorited state for one content id and user id, plus an optional favoritedAt value and a
 * message. The bit-mask constructor builds it from decoded values. contentId, userId, isFavorited
 * and message are required; only favoritedAt may be absent, in which case it is null. equals,
 * hashCode and toString cover all five fields.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavoriteResult {
    public static final FavoriteResultCompanion Companion = new FavoriteResultCompanion();
    public final long contentId;
    public final long userId;
    public final boolean isFavorited;
    public final Long favoritedAt;
    public final String message;

    // "seen" holds one bit per field that was present in the decoded input
    public FavoriteResult(int seen, long contentId, long userId, boolean isFavorited, Long favoritedAt, String message) {
        // 0x17 = 23 sets bits 0, 1, 2 and 4, so message at position 4 is required while
        // favoritedAt at bit 3 is not. For example, seen = 0x0F lacks message: 0x0F & 0x17 = 7,
        // which is not 23, so it fails.
        if (23 != (seen & 0x17)) {
            // reports the missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 23, FavoriteResultSerializer.instance.getDescriptor());
            throw null;
        }
        this.contentId = contentId;
        this.userId = userId;
        this.isFavorited = isFavorited;
        if ((seen & 8) == 0) {
            this.favoritedAt = null;
        } else {
            this.favoritedAt = favoritedAt;
        }
        // message has no default branch because the mask check above already requires its bit.
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteResult)) {
            return false;
        }
        FavoriteResult other = (FavoriteResult) o;
        if (contentId != other.contentId) {
            return false;
        }
        if (userId != other.userId) {
            return false;
        }
        if (isFavorited != other.isFavorited) {
            return false;
        }
        if (!Intrinsics.areEqual(favoritedAt, other.favoritedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null favoritedAt adds 0, while message is hashed without a null check.
        int hash = ((Long.hashCode(contentId) * 31 + Long.hashCode(userId)) * 31 + Boolean.hashCode(isFavorited)) * 31;
        Long favTime = this.favoritedAt;
        int timeHash = (hash + (favTime == null ? 0 : favTime.hashCode())) * 31;
        return message.hashCode() + timeHash;
    }

    @Override
    public final String toString() {
        return "FavoriteResult(contentId=" + contentId + ", userId=" + userId + ", isFavorited=" + isFavorited + ", favoritedAt=" + favoritedAt
                + ", message=" + message + ")";
    }
}
