/*
 * Holds one announcement as immutable public fields that AnnouncementSerializer fills through the
 * mask constructor. Only id must be present, and each other field falls back to "" or 0L when its
 * bit is clear. Those are the same values the serializer leaves out on output, so an
 * encode-and-decode round trip gives back an equal object. equals and hashCode both use all six
 * fields in declaration order.
 */
package model.operations;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Announcement {
   /**
    * Element index 0 and bit 1 of seenMask; the only field the mask constructor requires.
    */
   public final long id;
   public final String title;
   public final String summary;
   public final String bodyHtml;
   /**
    * createdAt and updatedAt use bits 16 and 32; when absent they become 0L, which cannot be told
    * apart from a real zero.
    */
   public final long createdAt;
   public final long updatedAt;
   /**
    * Entry point for looking up AnnouncementSerializer.instance.
    */
   public static final AnnouncementCompanion Companion = new AnnouncementCompanion();

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public Announcement(int seenMask, long id, String title, String summary, String bodyHtml, long createdAt, long updatedAt) {
      // Bit 1 is id. Without it, throwMissingFieldException is called, and the throw null after it means construction
      // never completes normally.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AnnouncementSerializer.instance.getDescriptor());
         throw null;
      }
      this.id = id;
      // Bits 2 to 32 follow element indexes 1 to 5. For example, seenMask 3 (id and title present)
      // leaves summary and bodyHtml as "" and both timestamps as 0L.
      if ((seenMask & 2) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seenMask & 4) == 0) {
         this.summary = "";
      } else {
         this.summary = summary;
      }

      if ((seenMask & 8) == 0) {
         this.bodyHtml = "";
      } else {
         this.bodyHtml = bodyHtml;
      }

      if ((seenMask & 16) == 0) {
         this.createdAt = 0L;
      } else {
         this.createdAt = createdAt;
      }

      if ((seenMask & 32) == 0) {
         this.updatedAt = 0L;
      } else {
         this.updatedAt = updatedAt;
      }
   }

   @Override
   public final String toString() {
      return "Announcement(id=" + this.id + ", title=" + this.title + ", summary=" + this.summary + ", bodyHtml=" + this.bodyHtml + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the field hashes with multiplier 31 in int arithmetic, where overflow wraps
      // silently. Long.hashCode mixes the high and low 32 bits of each long, and the field order
      // matches equals.
      int hash = ((((Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.summary.hashCode()) * 31 + this.bodyHtml.hashCode()) * 31 + Long.hashCode(this.createdAt)) * 31;
      return Long.hashCode(this.updatedAt) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Announcement) {
            Announcement that = (Announcement)other;
            boolean result;
            // Longs are compared with ==, strings with Intrinsics.areEqual, which also treats two
            // nulls as equal.
            if (this.id == that.id && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.summary, that.summary) && Intrinsics.areEqual(this.bodyHtml, that.bodyHtml) && this.createdAt == that.createdAt && this.updatedAt == that.updatedAt) {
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
