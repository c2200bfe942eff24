/*
 * Wraps one of five composable calls and its three captured arguments in a two-argument function
 * that recomposition can call again later. The kind chosen at construction picks the target in
 * invoke. The composer arrives as the first argument and is passed straight through. The stored
 * flags get their lowest bit set and go through updateChangedFlags before every call. The second
 * invoke argument is read as a Number, but its value takes no part in the result.
 */
package app.lazylist;

import http.headers.HttpAction;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import compose.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambda;
import layout.LayoutComposables;
import layout.MeasureScope;
import modifier.Modifier;
import nav.NavController;
import navhost.ByteChannelCopier;
import popup.PopupProperties;
import popupui.PopupComposables;
import kotlin.jvm.internal.Lambda;
import sinks.ByteSink;
import views.ContentFactory;

public final class ComposeFunction extends Lambda implements Function2 {
   /**
    * Selects the target in invoke: 0 through 3 each pick one fixed call, and any other value falls
    * through to the Popup call.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Changed flags captured when the lambda was built. invoke ORs in bit 1 before passing them on,
    * so stored flags of 4 reach the callee as updateChangedFlags(5).
    */
   public final int flags;

   public ComposeFunction(Object first, Object second, Object third, int flags, int kind) {
      // Arity 2 matches the (composer, changed) pair that invoke receives.
      super(2);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Unit result;
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      switch(this.kind) {
      case 0:
         ActionContent.render((Function0) this.first, (HttpAction) this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 1:
         ByteChannelCopier.copy((NavController) this.first, (ByteSink) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 2:
         LayoutComposables.layout((MeasureScope) this.first, (Modifier) this.second, (Function2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 3:
         ContentFactory.create((Function1) this.first, (Modifier) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      default:
         PopupComposables.Popup((Function0) this.first, (PopupProperties) this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
      }

      return result;
   }
}
