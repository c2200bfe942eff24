/*
 * Returns the shared ContentDetailRequestSerializer singleton as the serializer for
 * ContentDetailRequest.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class ContentDetailRequestCompanion {
    public final KSerializer<ContentDetailRequest> serializer() {
        return ContentDetailRequestSerializer.INSTANCE;
    }
}
