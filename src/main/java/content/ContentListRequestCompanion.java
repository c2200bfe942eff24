/*
 * Hands out the shared ContentListRequestSerializer singleton as the serializer for
 * ContentListRequest.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class ContentListRequestCompanion {
    public final KSerializer<ContentListRequest> serializer() {
        return ContentListRequestSerializer.INSTANCE;
    }
}
