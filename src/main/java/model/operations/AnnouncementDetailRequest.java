package model.operations;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnnouncementDetailRequest {
   public final long announcementId;
   public static final AnnouncementDetailRequestCompanion Companion = new AnnouncementDetailRequestCompanion();

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public AnnouncementDetailRequest(int seenMask, long announcementId) {
      // seenMask 0 means the id was missing. In that case throwMissingFieldException is called, and the throw null
      // stops construction.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AnnouncementDetailRequestSerializer.instance.getDescriptor());
         throw null;
      }
      this.announcementId = announcementId;
   }

   /**
    * The direct constructor does no mask check and accepts any long, including 0.
    */
   public AnnouncementDetailRequest(long announcementId) {
      this.announcementId = announcementId;
   }

   @Override
   public final String toString() {
      return "AnnouncementDetailRequest(announcementId=" + this.announcementId + ")";
   }

   @Override
   public final int hashCode() {
      // Equality and the hash both depend on announcementId alone.
      return Long.hashCode(this.announcementId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AnnouncementDetailRequest) {
            AnnouncementDetailRequest that = (AnnouncementDetailRequest)other;
            if (this.announcementId == that.announcementId) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
