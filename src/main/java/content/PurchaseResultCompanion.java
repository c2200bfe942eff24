/*
 * Returns the shared PurchaseResultSerializer singleton as the serializer for PurchaseResult.
 */
package content;

import kotlinx.serialization.KSerializer;

public final class PurchaseResultCompanion {
    public final KSerializer<PurchaseResult> serializer() {
        return PurchaseResultSerializer.INSTANCE;
    }
}
