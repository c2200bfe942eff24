/*
 * Returns the shared CategorySerializer instance for Category.Companion callers.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class CategoryCompanion {
    public final KSerializer<Category> serializer() {
        return CategorySerializer.instance;
    }
}
