/*
 * Holds one int and a target so a call can run later through run(). Variants 0 and 1 pass the
 * value to a Handler2 and return Unit, and any other variant asks a DataHolder's PageLoader to
 * load it.
 */
package app.content;

import app.data.DataHolder;
import app.functions.ActionCallback;
import app.functions.Handler2;
import app.paging.PageLoader;
import kotlin.Unit;

public final class DeferredCall implements ActionCallback {
   public final int variant;
   public final Object target;
   public final int value;

   public DeferredCall(int value, int variant, Object target) {
      this.variant = variant;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object run() {
      switch (this.variant) {
         case 0:
            ((Handler2)this.target).invoke(this.value);
            return Unit.INSTANCE;
         case 1:
            ((Handler2)this.target).invoke(this.value);
            return Unit.INSTANCE;
         default:
            // Returns whatever load yields rather than Unit.
            return ((PageLoader)((DataHolder)this.target).source).loader.load(this.value);
      }
   }
}
