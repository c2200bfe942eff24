/*
 * Carries a content id and device id that request a favourite toggle. It can be built in two ways.
 * The bitmask constructor checks that both fields were decoded. The plain constructor rejects a
 * null device id. Equality, hashing and toString use both fields.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContentToggleFavoriteRequest {
    public static final ContentToggleFavoriteRequestCompanion Companion = new ContentToggleFavoriteRequestCompanion();
    public final long contentId;
    public final String deviceId;

    public ContentToggleFavoriteRequest(int seen, long contentId, String deviceId) {
        // Both low bits must be set, one per field. A mask of 1 or 2 throws a missing-field
        // exception, while 3 continues.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ContentToggleFavoriteRequestSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns, which a throwing helper does not.
            throw null;
        }
        this.contentId = contentId;
        this.deviceId = deviceId;
    }

    public ContentToggleFavoriteRequest(long contentId, String deviceId) {
        // getClass() throws NullPointerException on null, so this path never stores a null
        // deviceId. hashCode relies on that.
        deviceId.getClass();
        this.contentId = contentId;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentToggleFavoriteRequest)) {
            return false;
        }
        ContentToggleFavoriteRequest that = (ContentToggleFavoriteRequest) other;
        if (this.contentId != that.contentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the contentId hash times 31 plus the deviceId hash.
        int result = Long.hashCode(this.contentId) * 31;
        return this.deviceId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ContentToggleFavoriteRequest(contentId=" + this.contentId + ", deviceId=" + this.deviceId + ")";
    }
}
