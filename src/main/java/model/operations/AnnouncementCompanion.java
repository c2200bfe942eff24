/*
 * Gives callers the shared AnnouncementSerializer instance through the Companion field.
 */
package model.operations;

import kotlinx.serialization.KSerializer;

public final class AnnouncementCompanion {
   public final KSerializer<Announcement> serializer() {
      return AnnouncementSerializer.instance;
   }
}
