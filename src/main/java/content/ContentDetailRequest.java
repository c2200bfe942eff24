/*
 * Holds a request for one content item's detail: a required numeric content id and an optional
 * device id, compared and hashed by value. Callers build it directly with both values.
 * ContentDetailRequestSerializer instead passes the decoded values and a bitmask of seen fields to
 * the three-argument constructor, which enforces the required id and sets a missing device id to
 * null.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContentDetailRequest {
    public static final ContentDetailRequestCompanion Companion = new ContentDetailRequestCompanion();
    public final long contentId;
    public final String deviceId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDetailRequest)) {
            return false;
        }
        if (this.contentId != ((ContentDetailRequest) obj).contentId) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceId, ((ContentDetailRequest) obj).deviceId);
    }

    public final int hashCode() {
        // Computes 31 * hash(contentId) + hash(deviceId), with a null device id counting as 0, so
        // objects that equals treats as equal always hash the same.
        return (Long.hashCode(this.contentId) * 31) + (this.deviceId == null ? 0 : this.deviceId.hashCode());
    }

    public final String toString() {
        return "ContentDetailRequest(contentId=" + this.contentId + ", deviceId=" + this.deviceId + ")";
    }

    public ContentDetailRequest(long contentId, String deviceId) {
        this.contentId = contentId;
        this.deviceId = deviceId;
    }

    // Used by the serializer; seenFields has one bit per decoded field
    public ContentDetailRequest(int seenFields, long contentId, String deviceId) {
        // content_id is required. When bit 0 is clear, throwMissingFieldException is called and construction never
        // completes normally.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ContentDetailRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentId = contentId;
        // Bit 1 (value 2) marks device_id as decoded; when it is clear, the field is set to null
        // rather than to whatever value the serializer passed.
        if ((seenFields & 2) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }
}
