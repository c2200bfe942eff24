/*
 * Holds one external product: a numeric id, a title, and the text fields summary, purchaseUrl,
 * qrCodeUrl and productType. The serializer builds it through the mask constructor, which requires
 * id and title and sets each missing text field to "". equals and hashCode use all six fields in
 * declaration order.
 */
package model.operations;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ExternalProduct {
   public final long id;
   /**
    * title has no default; the mask constructor rejects input without it.
    */
   public final String title;
   public final String summary;
   public final String purchaseUrl;
   public final String qrCodeUrl;
   /**
    * productType is a plain string here, with "" as its value when absent.
    */
   public final String productType;
   public static final ExternalProductCompanion Companion = new ExternalProductCompanion();

   // Used by the serializer; id and title are required, the other fields default to "".
   public ExternalProduct(int seenMask, long id, String title, String summary, String purchaseUrl, String qrCodeUrl, String productType) {
      // Mask 3 covers the bits for id and title. seenMask 1 (id only) or 2 (title only) fails here
      // through throwMissingFieldException and the throw null.
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ExternalProductSerializer.instance.getDescriptor());
         throw null;
      }
      this.id = id;
      this.title = title;
      // Bits 4 to 32 follow element indexes 2 to 5. For example, seenMask 11 (bits 1, 2 and 8)
      // keeps id, title and purchaseUrl and sets summary, qrCodeUrl and productType to "".
      if ((seenMask & 4) == 0) {
         this.summary = "";
      } else {
         this.summary = summary;
      }

      if ((seenMask & 8) == 0) {
         this.purchaseUrl = "";
      } else {
         this.purchaseUrl = purchaseUrl;
      }

      if ((seenMask & 16) == 0) {
         this.qrCodeUrl = "";
      } else {
         this.qrCodeUrl = qrCodeUrl;
      }

      if ((seenMask & 32) == 0) {
         this.productType = "";
      } else {
         this.productType = productType;
      }
   }

   @Override
   public final String toString() {
      return "ExternalProduct(id=" + this.id + ", title=" + this.title + ", summary=" + this.summary + ", purchaseUrl=" + this.purchaseUrl + ", qrCodeUrl=" + this.qrCodeUrl + ", productType=" + this.productType + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the six field hashes with multiplier 31 in int arithmetic, where overflow wraps;
      // the field order matches equals.
      int hash = ((((Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.summary.hashCode()) * 31 + this.purchaseUrl.hashCode()) * 31 + this.qrCodeUrl.hashCode()) * 31;
      return this.productType.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExternalProduct) {
            ExternalProduct that = (ExternalProduct)other;
            boolean result;
            // id is compared with ==, and each string with Intrinsics.areEqual, which handles null
            // on either side.
            if (this.id == that.id && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.summary, that.summary) && Intrinsics.areEqual(this.purchaseUrl, that.purchaseUrl) && Intrinsics.areEqual(this.qrCodeUrl, that.qrCodeUrl) && Intrinsics.areEqual(this.productType, that.productType)) {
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
