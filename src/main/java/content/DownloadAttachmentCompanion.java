package content;

public final class DownloadAttachmentCompanion {
    /**
     * Gives access to the serializer shared by all DownloadAttachment instances.
     */
    public final la.a_2 serializer() {
        return DownloadAttachmentSerializer.INSTANCE;
    }
}
