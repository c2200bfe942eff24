/*
 * Carries paging input for an announcement list: page, size and an optional keyword. The mask
 * constructor used by the serializer fills any missing field with page 1, size 20 or a null
 * keyword. The two-argument constructor always leaves keyword null. equals and hashCode treat a
 * null keyword as an ordinary value.
 */
package model.operations;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AnnouncementsRequest {
   public final int page;
   public final int size;
   public final String keyword;
   public static final AnnouncementsRequestCompanion Companion = new AnnouncementsRequestCompanion();

   // Used by the serializer; fields whose bit in seenMask is clear take their defaults.
   public AnnouncementsRequest(int seenMask, int page, int size, String keyword) {
      // For example, seenMask 2 (only size sent, say 50) gives page 1, size 50 and keyword null.
      this.page = (seenMask & 1) == 0 ? 1 : page;
      if ((seenMask & 2) == 0) {
         this.size = 20;
      } else {
         this.size = size;
      }

      if ((seenMask & 4) == 0) {
         this.keyword = null;
      } else {
         this.keyword = keyword;
      }
   }

   /**
    * keyword is null here, so serialize omits it unless output.shouldEncodeElementDefault returns true.
    */
   public AnnouncementsRequest(int page, int size) {
      this.page = page;
      this.size = size;
      this.keyword = null;
   }

   @Override
   public final String toString() {
      return new StringBuilder("AnnouncementsRequest(page=").append(this.page).append(", size=").append(this.size).append(", keyword=").append(this.keyword).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // With page 1, size 20 and keyword null: 1*31 = 31, then (31 + 20)*31 = 1581, plus 0 for the
      // null keyword, gives 1581.
      int hash = Integer.hashCode(this.page) * 31;
      int sizeHash = (hash + Integer.hashCode(this.size)) * 31;
      String keyword = this.keyword;
      return sizeHash + (keyword == null ? 0 : keyword.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AnnouncementsRequest) {
            AnnouncementsRequest that = (AnnouncementsRequest)other;
            boolean result;
            // Intrinsics.areEqual lets two null keywords count as equal.
            if (this.page == that.page && this.size == that.size && Intrinsics.areEqual(this.keyword, that.keyword)) {
               result = true;
            } else {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
