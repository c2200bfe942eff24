/*
 * Carries paging input for an external product list, filtered by an optional productType. The
 * serializer's mask constructor fills missing fields with page 1, size 20 and a null productType,
 * and the one-argument constructor fixes page and size at those same values. equals and hashCode
 * accept a null productType.
 */
package model.operations;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ExternalProductsRequest {
   public final int page;
   public final int size;
   public final String productType;
   public static final ExternalProductsRequestCompanion Companion = new ExternalProductsRequestCompanion();

   // Used by the serializer; fields whose bit in seenMask is clear take their defaults.
   public ExternalProductsRequest(int seenMask, int page, int size, String productType) {
      // For example, seenMask 4 (only productType sent) gives page 1 and size 20 with the sent
      // productType, which may itself be null.
      this.page = (seenMask & 1) == 0 ? 1 : page;
      if ((seenMask & 2) == 0) {
         this.size = 20;
      } else {
         this.size = size;
      }

      if ((seenMask & 4) == 0) {
         this.productType = null;
      } else {
         this.productType = productType;
      }
   }

   /**
    * Uses the same defaults as the serializer constructor, so page 1 and size 20 stay out of the
    * encoded form unless output.shouldEncodeElementDefault returns true.
    */
   public ExternalProductsRequest(String productType) {
      this.page = 1;
      this.size = 20;
      this.productType = productType;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ExternalProductsRequest(page=").append(this.page).append(", size=").append(this.size).append(", productType=").append(this.productType).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // With page 1, size 20 and a null productType: 1*31 = 31, then (31 + 20)*31 = 1581, and the
      // null adds 0, so the hash is 1581.
      int hash = Integer.hashCode(this.page) * 31;
      int sizeHash = (hash + Integer.hashCode(this.size)) * 31;
      String productType = this.productType;
      return sizeHash + (productType == null ? 0 : productType.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExternalProductsRequest) {
            ExternalProductsRequest that = (ExternalProductsRequest)other;
            boolean result;
            // Intrinsics.areEqual treats two null productType values as equal.
            if (this.page == that.page && this.size == that.size && Intrinsics.areEqual(this.productType, that.productType)) {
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
