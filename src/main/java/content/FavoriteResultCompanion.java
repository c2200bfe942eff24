/*
 * Returns the shared FavoriteResultSerializer instance as the serializer for FavoriteResult.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class FavoriteResultCompanion {
    public final KSerializer<FavoriteResult> serializer() {
        return FavoriteResultSerializer.instance;
    }
}
