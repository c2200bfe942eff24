/*
 * Gives callers the kotlinx serializer for TagsRequest, namely TagsRequestSerializer's instance.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class TagsRequestCompanion {
    /**
     * Returns the shared singleton serializer, not a new instance per call.
     */
    public final KSerializer<TagsRequest> serializer() {
        return TagsRequestSerializer.INSTANCE;
    }
}
