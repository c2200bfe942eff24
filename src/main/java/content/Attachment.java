/*
 * Immutable serializable record describing one attached media file: an asset id, its original
 * name, media type, visibility and byte size. Instances come from AttachmentSerializer.deserialize
 * through the mask-checked constructor. equals, hashCode and toString compare, hash and print all
 * five fields in declaration order.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Attachment {
    public static final AttachmentCompanion Companion = new AttachmentCompanion();
    public final long mediaAssetId;
    public final String originalName;
    public final String mediaType;
    public final String visibility;
    public final long fileSize;

    /**
     * The seen argument is a bitmask in which bit i is set once element i was decoded, and 0x1f
     * keeps bits 0 to 4. For example, input missing file_size gives seen 15; 15 differs from 31,
     * so a MissingFieldException naming the absent field is raised.
     */
    public Attachment(int seen, long mediaAssetId, String originalName, String mediaType, String visibility, long fileSize) {
        // all five fields are required
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, AttachmentSerializer.instance.getDescriptor());
            throw null;
        }
        this.mediaAssetId = mediaAssetId;
        this.originalName = originalName;
        this.mediaType = mediaType;
        this.visibility = visibility;
        this.fileSize = fileSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Attachment)) {
            return false;
        }
        Attachment other = (Attachment) o;
        if (mediaAssetId != other.mediaAssetId) {
            return false;
        }
        if (!Intrinsics.areEqual(originalName, other.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaType, other.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(visibility, other.visibility)) {
            return false;
        }
        return fileSize == other.fileSize;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, so equal
        // attachments hash equally.
        int hash = (((Long.hashCode(mediaAssetId) * 31 + originalName.hashCode()) * 31 + mediaType.hashCode()) * 31 + this.visibility.hashCode()) * 31;
        return Long.hashCode(fileSize) + hash;
    }

    @Override
    public final String toString() {
        return "Attachment(mediaAssetId=" + mediaAssetId + ", originalName=" + originalName + ", mediaType=" + mediaType + ", visibility=" + visibility
                + ", fileSize=" + fileSize + ")";
    }
}
