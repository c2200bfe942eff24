/*
 * An immutable snapshot of a paged list: the loaded items, two loading flags, an optional error
 * message, the last loaded page number and whether more pages exist. Each change builds a new
 * instance; withStatus replaces only the loading flags and the error.
 */
package app.content;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PagedContentUiState {
   public final List items;
   public final boolean initialLoading;
   public final boolean loadingMore;
   public final String error;
   public final int page;
   public final boolean hasMore;

   /**
    * The starting state has no items, initial loading set, page 0 and hasMore true. Because the
    * list is empty, LoadNextPageCoroutine will not launch a page request from it.
    */
   public PagedContentUiState() {
      this(CollectionsKt.emptyList(), true, false, null, 0, true);
   }

   public PagedContentUiState(List items, boolean initialLoading, boolean loadingMore, String error, int page, boolean hasMore) {
      this.items = items;
      this.initialLoading = initialLoading;
      this.loadingMore = loadingMore;
      this.error = error;
      this.page = page;
      this.hasMore = hasMore;
   }

   /**
    * A null error clears any earlier message, since the argument replaces it outright.
    */
   public static PagedContentUiState withStatus(PagedContentUiState state, boolean initialLoading, boolean loadingMore, String error) {
      return new PagedContentUiState(state.items, initialLoading, loadingMore, error, state.page, state.hasMore);
   }

   /**
    * items are compared through the list's own equals, so two distinct lists with equal elements
    * in the same order match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PagedContentUiState)) {
         return false;
      } else {
         PagedContentUiState state = (PagedContentUiState)other;
         if (!Intrinsics.areEqual(this.items, state.items)) {
            return false;
         } else if (this.initialLoading != state.initialLoading) {
            return false;
         } else if (this.loadingMore != state.loadingMore) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (this.page != state.page) {
            return false;
         } else {
            return this.hasMore == state.hasMore;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. A null error contributes 0,
      // which keeps hashCode consistent with equals, where two null errors count as equal.
      int result = (((this.items.hashCode() * 31 + Boolean.hashCode(this.initialLoading)) * 31) + Boolean.hashCode(this.loadingMore)) * 31;
      String error = this.error;
      int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
      int withPage = (withError + Integer.hashCode(this.page)) * 31;
      return Boolean.hashCode(this.hasMore) + withPage;
   }

   @Override
   public String toString() {
      return "PagedContentUiState(items=" + this.items + ", initialLoading=" + this.initialLoading + ", loadingMore=" + this.loadingMore + ", error=" + this.error + ", page=" + this.page + ", hasMore=" + this.hasMore + ")";
   }
}
