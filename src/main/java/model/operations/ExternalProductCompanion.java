/*
 * Gives callers the shared ExternalProductSerializer instance through the Companion field.
 */
package model.operations;

import kotlinx.serialization.KSerializer;

public final class ExternalProductCompanion {
   public final KSerializer<ExternalProduct> serializer() {
      return ExternalProductSerializer.instance;
   }
}
