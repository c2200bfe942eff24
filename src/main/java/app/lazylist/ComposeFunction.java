package app.lazylist;

import http.headers.HttpAction;
import base.Unit;
import compose.ComposeUtil;
import compose.Composer;
import functions.Action;
import functions.ActionCallback;
import functions.Handler2;
import lambdas.ComposableLambda;
import layout.LayoutComposables;
import layout.MeasureScope;
import modifier.Modifier;
import nav.NavController;
import navhost.ByteChannelCopier;
import popup.PopupProperties;
import popupui.PopupComposables;
import runtime.Store;
import sinks.ByteSink;
import views.ContentFactory;

/**
 * Two-argument composable callback that re-invokes one composable with its captured arguments,
 * chosen by kind.
 */
public final class ComposeFunction extends Store implements Action {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int flags;

   public ComposeFunction(Object first, Object second, Object third, int flags, int kind) {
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
         // Every case passes the captured flags with bit 0 set through updateChangedFlags. For
         // example, flags 6 becomes 7 before the update.
         ActionContent.render((ActionCallback) this.first, (HttpAction) this.second, (ComposableLambda) this.third, composer, ComposeUtil.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 1:
         ByteChannelCopier.copy((NavController) this.first, (ByteSink) this.second, (Modifier) this.third, composer, ComposeUtil.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 2:
         LayoutComposables.layout((MeasureScope) this.first, (Modifier) this.second, (Action) this.third, composer, ComposeUtil.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 3:
         ContentFactory.create((Handler2) this.first, (Modifier) this.second, (Handler2) this.third, composer, ComposeUtil.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      // Kind 4 and any unlisted kind render a Popup.
      default:
         PopupComposables.Popup((ActionCallback) this.first, (PopupProperties) this.second, (ComposableLambda) this.third, composer, ComposeUtil.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
      }

      return result;
   }
}
