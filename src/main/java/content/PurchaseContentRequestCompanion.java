/*
 * Returns the single PurchaseContentRequestSerializer instance as the serializer for
 * PurchaseContentRequest.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class PurchaseContentRequestCompanion {
    public final KSerializer<PurchaseContentRequest> serializer() {
        return PurchaseContentRequestSerializer.INSTANCE;
    }
}
