package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders FavoriteChip with the captured state and click handler.
 */
public final class FilterTabsContent implements Function2 {
  public final boolean favorite;
  public final boolean busy;
  public final Function0 onClick;

  /**
   * flags is accepted but not stored.
   */
  public FilterTabsContent(boolean favorite, boolean busy, Function0 onClick, int flags) {
    this.favorite = favorite;
    this.busy = busy;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    // The caller's changed value is unboxed but ignored. FavoriteChip always gets
    // updateChangedFlags(1).
    DialogComponents.FavoriteChip(this.favorite, this.busy, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
