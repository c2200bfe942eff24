/*
 * Immutable serializable request naming a content id, a media asset id and a device id. The masked
 * constructor serves deserialization and the plain constructor serves direct creation. equals,
 * hashCode and toString cover all three fields.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DownloadAttachmentRequest {
    public static final DownloadAttachmentRequestCompanion Companion = new DownloadAttachmentRequestCompanion();
    public final long contentId;
    public final long mediaAssetId;
    public final String deviceId;

    /**
     * Mask 7 keeps bits 0 to 2, one per element; for example, seen 5 means mediaAssetId was never
     * decoded, so construction throws.
     */
    public DownloadAttachmentRequest(int seen, long contentId, long mediaAssetId, String deviceId) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DownloadAttachmentRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentId = contentId;
        this.mediaAssetId = mediaAssetId;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadAttachmentRequest)) {
            return false;
        }
        DownloadAttachmentRequest other = (DownloadAttachmentRequest) o;
        if (contentId != other.contentId) {
            return false;
        }
        if (mediaAssetId != other.mediaAssetId) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order equals compares them.
        int hash = (Long.hashCode(contentId) * 31 + Long.hashCode(mediaAssetId)) * 31;
        return this.deviceId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DownloadAttachmentRequest(contentId=" + contentId + ", mediaAssetId=" + mediaAssetId + ", deviceId=" + deviceId + ")";
    }

    /**
     * Unlike the masked constructor, this one checks only that deviceId is non-null, through
     * getClass throwing NullPointerException.
     */
    public DownloadAttachmentRequest(long contentId, long mediaAssetId, String deviceId) {
        deviceId.getClass();
        this.contentId = contentId;
        this.mediaAssetId = mediaAssetId;
        this.deviceId = deviceId;
    }
}
