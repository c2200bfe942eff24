/*
 * Returns the one shared ExternalProductsRequestSerializer instance, the same object on every
 * call.
 */
package model.operations;

import kotlinx.serialization.KSerializer;

public final class ExternalProductsRequestCompanion {
   public final KSerializer<ExternalProductsRequest> serializer() {
      return ExternalProductsRequestSerializer.instance;
   }
}
