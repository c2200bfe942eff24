package content;

public final class DownloadAttachmentRequestCompanion {
    /**
     * Gives access to the serializer shared by all DownloadAttachmentRequest instances.
     */
    public final la.a_2 serializer() {
        return DownloadAttachmentRequestSerializer.INSTANCE;
    }
}
