package content;

import pa.y0_2;

@la.e_2
public final class Attachment {
    public static final AttachmentCompanion Companion = new AttachmentCompanion();
    public final long mediaAssetId;
    public final String originalName;
    public final String mediaType;
    public final String visibility;
    public final long fileSize;

    /**
     * Bit i of seen stands for field i: 1 mediaAssetId, 2 originalName, 4 mediaType, 8 visibility,
     * 0x10 fileSize. 31 means all five arrived.
     */
    public Attachment(int seen, long mediaAssetId, String originalName, String mediaType, String visibility, long fileSize) {
        // all five fields are required
        if (31 != (seen & 0x1f)) {
            y0_2.i(seen, 31, AttachmentSerializer.instance.d());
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
        if (!t9.j_2.a(originalName, other.originalName)) {
            return false;
        }
        if (!t9.j_2.a(mediaType, other.mediaType)) {
            return false;
        }
        if (!t9.j_2.a(visibility, other.visibility)) {
            return false;
        }
        return fileSize == other.fileSize;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds into the hash, so equal attachments hash alike.
        // Adding a field means updating both methods.
        int hash = ab.b_2.d(ab.b_2.d(ab.b_2.d(Long.hashCode(mediaAssetId) * 31, 31, originalName), 31, mediaType), 31, this.visibility);
        return Long.hashCode(fileSize) + hash;
    }

    @Override
    public final String toString() {
        return "Attachment(mediaAssetId=" + mediaAssetId + ", originalName=" + originalName + ", mediaType=" + mediaType + ", visibility=" + visibility
                + ", fileSize=" + fileSize + ")";
    }
}
