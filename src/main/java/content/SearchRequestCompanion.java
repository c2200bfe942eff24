/*
 * Returns the shared SearchRequestSerializer singleton as the serializer for SearchRequest.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class SearchRequestCompanion {
    public final KSerializer<SearchRequest> serializer() {
        return SearchRequestSerializer.INSTANCE;
    }
}
