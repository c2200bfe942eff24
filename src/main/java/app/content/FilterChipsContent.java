/*
 * Renders one of three chip bodies from a single MutableState, chosen by variant. Variant 0 shows
 * the state's String in a ChipButton together with a remembered updater. Variant 1 shows that
 * String in a Label with the default color. Variant 2, and any other value, reads an ActionSource
 * from the state and shows its label in TextColor. Each body reads the state while composing, so a
 * change to the state recomposes the chip.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import app.lazylist2.ComposeScope;
import app.ui.ActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import runtime.Composer;
import runtime.EmptyMarker;

public final class FilterChipsContent implements Function3 {
  public final MutableState state;
  // Selects which composable body this instance renders.
  public final int variant;

  public FilterChipsContent(MutableState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    switch(this.variant) {
    case 0: {
      ComposeScope chipScope = (ComposeScope)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      chipScope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
        MutableState state = this.state;
        String value = (String)state.getValue();
        Object remembered = composer.rememberedValue();
        // The action is remembered without keys, so the first ActionLambda, bound to this.state,
        // is kept for every later pass.
        if (remembered == EmptyMarker.INSTANCE) {
          remembered = new ActionLambda(state, 6);
          composer.updateRememberedValue(remembered);
        }

        DialogComponents.ChipButton(value, (Function1)remembered, composer, 48);
      } else {
        composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
    }
    case 1: {
      ComposeScope chipScope = (ComposeScope)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      chipScope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
        DialogComponents.Label((String)this.state.getValue(), 0L, composer, 0, 2);
      } else {
        composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
    }
    case 2:
    default: {
      ComposeScope chipScope = (ComposeScope)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      chipScope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
        // The state must hold a non-null ActionSource. The getClass call throws
        // NullPointerException when its label is null.
        String label = ((ActionSource)this.state.getValue()).label;
        label.getClass();
        DialogComponents.Label(label, DialogComponents.TextColor, composer, 48, 0);
      } else {
        composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
    }
    }
  }
}
