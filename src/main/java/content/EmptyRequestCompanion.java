/*
 * Returns the shared EmptyRequestSerializer instance for EmptyRequest.Companion callers.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class EmptyRequestCompanion {
    public final KSerializer<EmptyRequest> serializer() {
        return EmptyRequestSerializer.instance;
    }
}
