/*
 * Returns the single shared AnnouncementDetailRequestSerializer, the same object on every call.
 */
package model.operations;

import kotlinx.serialization.KSerializer;

public final class AnnouncementDetailRequestCompanion {
   public final KSerializer<AnnouncementDetailRequest> serializer() {
      return AnnouncementDetailRequestSerializer.instance;
   }
}
