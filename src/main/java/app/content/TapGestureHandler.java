package app.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs the transform (pinch and pan) gesture loop over the three states, bounded by maxOffset.
 */
public final class TapGestureHandler implements PointerInputEventHandler {
  public final float maxOffset;
  public final MutableState scaleState;
  public final MutableState offsetXState;
  public final MutableState offsetYState;

  public TapGestureHandler(float maxOffset, MutableState scaleState, MutableState offsetXState, MutableState offsetYState) {
    this.maxOffset = maxOffset;
    this.scaleState = scaleState;
    this.offsetXState = offsetXState;
    this.offsetYState = offsetYState;
  }

  @Override
  public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
    // A new updater is made on each invoke, so no gesture state carries over between runs except
    // through the three MutableStates.
    Object result = TransformGestureDetectorKt.detectTransformGestures(pointerScope, false, new ScrollOffsetUpdater(this.maxOffset, this.scaleState, this.offsetXState, this.offsetYState), continuation);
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
