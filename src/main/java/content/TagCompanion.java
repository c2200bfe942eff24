/*
 * Returns the single TagSerializer instance as the serializer for Tag.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class TagCompanion {
    public final KSerializer<Tag> serializer() {
        return TagSerializer.INSTANCE;
    }
}
