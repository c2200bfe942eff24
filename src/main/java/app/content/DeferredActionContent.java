/*
 * Wraps the arguments for one of two dialog composables in a Function2 that is later called with a
 * composer and a changed value. Each constructor fixes variant together with the runtime types of
 * primary, secondary and callback. invoke reads variant, casts those fields back and calls
 * DialogButton or RedeemCardScreen, then returns Unit.
 */
package app.content;

import app.coroutine.tasks.ApiClient;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import common.DataStore;

public final class DeferredActionContent implements Function2 {
  public final boolean enabled;
  /**
   * Holds the title String in variant 0 or the ApiClient in variant 1. secondary likewise holds
   * the ImageVector or the DataStore.
   */
  public final Object primary;
  public final Object secondary;
  public final Function callback;
  // 0 renders an action item, any other value the purchase content.
  public final int variant;

  /**
   * Sets variant 0 so that invoke casts primary to String and secondary to ImageVector. flags is
   * not stored.
   */
  public DeferredActionContent(String title, ImageVector icon, boolean enabled, Function0 callback, int flags) {
    this.variant = 0;
    this.primary = title;
    this.secondary = icon;
    this.enabled = enabled;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch(this.variant) {
    case 0: {
      String title = (String)this.primary;
      ImageVector icon = (ImageVector)this.secondary;
      Function0 action = (Function0)this.callback;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // changedArg is ignored. DialogButton always receives updateChangedFlags(391).
      DialogComponents.DialogButton(title, icon, this.enabled, action, composer, RecomposeScopeImplKt.updateChangedFlags(391));
      break;
    }
    default: {
      // These casts succeed because the only constructor that sets variant 1 stores exactly an
      // ApiClient, a DataStore and a Function1.
      ApiClient apiClient = (ApiClient)this.primary;
      DataStore dataStore = (DataStore)this.secondary;
      Function1 handler = (Function1)this.callback;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // As in variant 0, changedArg is only unboxed. RedeemCardScreen always receives
      // updateChangedFlags(513).
      DialogComponents.RedeemCardScreen(this.enabled, apiClient, dataStore, handler, composer, RecomposeScopeImplKt.updateChangedFlags(513));
      break;
    }
    }

    return Unit.INSTANCE;
  }

  public DeferredActionContent(boolean enabled, ApiClient apiClient, DataStore dataStore, Function1 callback, int flags) {
    this.variant = 1;
    this.enabled = enabled;
    this.primary = apiClient;
    this.secondary = dataStore;
    this.callback = callback;
  }
}
