package app.content;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a selected index to sink. Both variants do the same.
 */
public final class IndexSelectCallback implements Function1 {
  public final MutableIntState sink;
  public final int variant;

  public IndexSelectCallback(MutableIntState sink, int variant) {
    this.variant = variant;
    this.sink = sink;
  }

  @Override
  public final Object invoke(Object value) {
    int variant = this.variant;
    // value must be an Integer. Null fails on unboxing and any other type fails on the cast.
    int index = (Integer)value;
    switch(variant) {
    case 0:
      this.sink.setIntValue(index);
      break;
    default:
      this.sink.setIntValue(index);
      break;
    }

    return Unit.INSTANCE;
  }
}
