/*
 * Wraps a single SheetState reference that cannot be reassigned.
 */
package app.lazylist;

public final class ValueHolder {
   public final SheetState state;

   public ValueHolder(SheetState state) {
      this.state = state;
   }
}
