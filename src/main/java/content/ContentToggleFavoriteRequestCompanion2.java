package content;

public final class ContentToggleFavoriteRequestCompanion2 {
    /**
     * Returns the TagsRequest serializer; TagsRequest.Companion holds an instance of this class.
     */
    public final la.a_2 serializer() {
        return TagsRequestSerializer.INSTANCE;
    }
}
