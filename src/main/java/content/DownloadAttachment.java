/*
 * Holds a media asset id and its download URL, decoded by DownloadAttachmentSerializer. Its only
 * constructor takes the serializer's field bitmask and refuses incomplete input. Equality, hashing
 * and toString use both fields.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DownloadAttachment {
    public static final DownloadAttachmentCompanion Companion = new DownloadAttachmentCompanion();
    public final String downloadUrl;
    public final long mediaAssetId;

    public DownloadAttachment(int seen, long mediaAssetId, String downloadUrl) {
        // Bit 1 is mediaAssetId and bit 2 is downloadUrl. For example, if only the URL was read,
        // seen is 2, 2 & 3 = 2, which is not 3, and a missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DownloadAttachmentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaAssetId = mediaAssetId;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadAttachment)) {
            return false;
        }
        DownloadAttachment that = (DownloadAttachment) other;
        if (this.mediaAssetId != that.mediaAssetId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, that.downloadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.mediaAssetId) * 31;
        // downloadUrl is non-null here, because bit 2 is set only after a string was decoded into
        // it.
        return this.downloadUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DownloadAttachment(mediaAssetId=" + this.mediaAssetId + ", downloadUrl=" + this.downloadUrl + ")";
    }
}
