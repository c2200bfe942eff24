package content;

public final class ContentToggleFavoriteRequestCompanion {
    /**
     * Always returns the single shared ContentToggleFavoriteRequestSerializer instance.
     */
    public final la.a_2 serializer() {
        return ContentToggleFavoriteRequestSerializer.INSTANCE;
    }
}
