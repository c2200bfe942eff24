/*
 * Wraps one ContentState in a two-argument Compose callback: invoke casts its first argument to a
 * Composer, draws Repository.StatusOverlay for the held state and returns Unit.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both variants run the same body, rendering the held state with flags from updateChangedFlags(1).
 */
public final class ActionInvoker implements Function2 {
   public final int variant;
   public final ContentState state;

   /**
    * The variant only picks a switch branch in invoke, and the state is kept exactly as passed in.
    */
   public ActionInvoker(ContentState state, int flags, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.variant) {
         case 0: {
            Repository.StatusOverlay(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         default: {
            Repository.StatusOverlay(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
