/*
 * Stores a boxed Integer index into the shared MutableIntState and returns Unit.
 */
package app.content;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a selected index to selection. Both variants do the same.
 */
public final class IndexSelectCallback implements Function1 {
  public final MutableIntState selection;
  public final int variant;

  public IndexSelectCallback(MutableIntState selection, int variant) {
    this.variant = variant;
    this.selection = selection;
  }

  @Override
  public final Object invoke(Object value) {
    // Unboxing throws for a null or non-Integer argument, so in that case no write happens.
    int index = (Integer)value;
    switch(this.variant) {
    case 0:
      this.selection.setIntValue(index);
      break;
    default:
      this.selection.setIntValue(index);
      break;
    }

    return Unit.INSTANCE;
  }
}
