/*
 * Companion of ContentToggleFavoriteRequest whose serializer() returns the single
 * ContentToggleFavoriteRequestSerializer instance.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class ContentToggleFavoriteRequestCompanion {
    public final KSerializer<ContentToggleFavoriteRequest> serializer() {
        return ContentToggleFavoriteRequestSerializer.INSTANCE;
    }
}
