/*
 * Returns the shared DownloadAttachmentSerializer instance as the serializer for
 * DownloadAttachment.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class DownloadAttachmentCompanion {
    public final KSerializer<DownloadAttachment> serializer() {
        return DownloadAttachmentSerializer.INSTANCE;
    }
}
