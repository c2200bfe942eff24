package content;

import kotlinx.serialization.KSerializer;

public final class ContentToggleFavoriteRequestCompanion2 {
    /**
     * Returns the TagsRequest serializer; TagsRequest.Companion holds an instance of this class.
     */
    public final KSerializer<TagsRequest> serializer() {
        return TagsRequestSerializer.INSTANCE;
    }
}
