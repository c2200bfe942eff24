/*
 * Returns the shared AttachmentSerializer instance for Attachment.Companion callers.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class AttachmentCompanion {
    public final KSerializer<Attachment> serializer() {
        return AttachmentSerializer.instance;
    }
}
