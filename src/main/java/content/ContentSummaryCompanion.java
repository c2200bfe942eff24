package content;

public final class ContentSummaryCompanion {
    /**
     * Always returns the single shared ContentSummarySerializer instance.
     */
    public final la.a_2 serializer() {
        return ContentSummarySerializer.INSTANCE;
    }
}
