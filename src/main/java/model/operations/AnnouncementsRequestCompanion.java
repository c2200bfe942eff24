/*
 * Hands out the shared AnnouncementsRequestSerializer instance, the same object on every call.
 */
package model.operations;

import kotlinx.serialization.KSerializer;

public final class AnnouncementsRequestCompanion {
   public final KSerializer<AnnouncementsRequest> serializer() {
      return AnnouncementsRequestSerializer.instance;
   }
}
