/*
 * Returns the single shared ContentDetailSerializer as the serializer for ContentDetail.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class ContentDetailCompanion {
    public final KSerializer<ContentDetail> serializer() {
        return ContentDetailSerializer.INSTANCE;
    }
}
