/*
 * Returns the shared DownloadAttachmentRequestSerializer instance as the serializer for
 * DownloadAttachmentRequest values.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class DownloadAttachmentRequestCompanion {
    public final KSerializer<DownloadAttachmentRequest> serializer() {
        return DownloadAttachmentRequestSerializer.INSTANCE;
    }
}
