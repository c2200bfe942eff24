/*
 * Composes a favorite chip when called with a chip scope, a composer and a changed mask. It builds
 * a label lambda from favorite and firstState. It also builds a click action,
 * FavoriteToggleAction, which captures the store, the client, the scope, all four states and
 * favorite. That action is remembered in the composer and is rebuilt only when favorite, scope,
 * dataStore or apiClient changes, or when nothing is remembered yet. The label, the action, a
 * second label lambda, the border and a width modifier of 0.82 are then passed to
 * PrivacyPolicyResources.chip.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.coroutine.tasks.ApiClient;
import app.lazylist2.ComposeScope;
import app.ui.FavoriteLabelContent;
import chips.PrivacyPolicyResources;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import graphics.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import layout.PaddingValues;
import layout.Sizes;
import material.BorderStroke;
import app.animation.ChipDefaults;
import runtime.Composer;
import runtime.EmptyMarker;
import store.DataStore;
import ui.EmptyModifier;

public final class FavoriteButtonContent implements Function3 {
  public final DataStore dataStore;
  public final ApiClient apiClient;
  public final CoroutineScope scope;
  public final MutableState firstState;
  public final MutableState secondState;
  public final MutableState thirdState;
  public final MutableState fourthState;
  public final boolean favorite;

  public FavoriteButtonContent(DataStore dataStore, ApiClient apiClient, CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, boolean favorite) {
    this.favorite = favorite;
    this.scope = scope;
    this.dataStore = dataStore;
    this.apiClient = apiClient;
    this.firstState = firstState;
    this.secondState = secondState;
    this.thirdState = thirdState;
    this.fourthState = fourthState;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    ComposeScope chipScope = (ComposeScope)receiver;
    Composer composer = (Composer)composerArg;
    int changed = (Integer)changedArg;
    chipScope.getClass();
    // With changed = 16 both arguments come out as 0 and false, which is the case where the
    // composer may skip to the group end. With changed = 17 they are 1 and true, so the body runs.
    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
      Modifier chipModifier = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 0.82F);
      PaddingValues contentPadding = ChipDefaults.contentPadding;
      BorderStroke border = ChipDefaults.chipBorder(DialogComponents.BorderColor, ColorPalette.BLACK, composer);
      boolean favorite;
      MutableState firstState;
      ComposableLambda label = ComposableLambdas.rememberLambda(2135722940, new FavoriteLabelContent(favorite = this.favorite, firstState = this.firstState), composer);
      // The checks are joined with | rather than ||, so every composer.changed call runs and
      // records its value on each pass, even after an earlier one has returned true.
      boolean changedFavorite = composer.changed(favorite);
      CoroutineScope coroutineScope = this.scope;
      boolean changedScope = changedFavorite | composer.changed(coroutineScope);
      DataStore dataStore = this.dataStore;
      boolean changedStore = changedScope | composer.changed(dataStore);
      ApiClient apiClient = this.apiClient;
      boolean invalid = changedStore | composer.changed(apiClient);
      Object remembered = composer.rememberedValue();
      // The four MutableState objects are not among the keys. A remembered action keeps the states
      // it was first built with until favorite, scope, dataStore or apiClient changes.
      if (invalid || remembered == EmptyMarker.INSTANCE) {
        FavoriteToggleAction toggleAction = new FavoriteToggleAction(dataStore, apiClient, coroutineScope, firstState, this.secondState, this.thirdState, this.fourthState, favorite);
        composer.updateRememberedValue(toggleAction);
        remembered = toggleAction;
      }

      PrivacyPolicyResources.chip(label, (Function0)remembered, chipModifier, ComposableLambdas.rememberLambda(-829105751, new ToggleLabelContent(1, favorite), composer), border, false, null, null, null, null, composer, 24966, 1992);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
