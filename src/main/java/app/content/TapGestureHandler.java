package app.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs the transform (pinch and pan) gesture loop over the three states, bounded by limit.
 */
public final class TapGestureHandler implements PointerInputEventHandler {
  public final float limit;
  public final MutableState firstState;
  public final MutableState secondState;
  public final MutableState thirdState;

  public TapGestureHandler(float limit, MutableState firstState, MutableState secondState, MutableState thirdState) {
    this.limit = limit;
    this.firstState = firstState;
    this.secondState = secondState;
    this.thirdState = thirdState;
  }

  @Override
  public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
    // A new updater is made on each invoke, so no gesture state carries over between runs except
    // through the three MutableStates.
    ScrollOffsetUpdater updater = new ScrollOffsetUpdater(this.limit, this.firstState, this.secondState, this.thirdState);
    Object result = TransformGestureDetectorKt.detectTransformGestures(pointerScope, false, updater, continuation);
    Unit unit = Unit.INSTANCE;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Any non-suspended result of the detector is replaced by Unit. Only COROUTINE_SUSPENDED is passed up,
    // so the caller can resume this handler later.
    if (result != suspended) {
      result = unit;
    }

    if (result == suspended) {
      return result;
    }

    return unit;
  }
}
