package app.content;

import app.compose.runtime.ComposeUtil;
import app.compose.runtime.Composer;
import app.functions.Action;
import kotlin.Unit;

/**
 * Both variants run the same body, rendering the held state with flags from changedFlags(1).
 */
public final class ActionInvoker implements Action {
   public final int variant;
   public final ContentState state;

   /**
    * The flags argument is accepted but not stored.
    */
   public ActionInvoker(ContentState state, int flags, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      switch (variant) {
         case 0: {
            int changed = ComposeUtil.changedFlags(1);
            Repository.renderState(this.state, composer, changed);
            break;
         }
         default: {
            int changed = ComposeUtil.changedFlags(1);
            Repository.renderState(this.state, composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
