/*
 * Gathers twelve no-argument callbacks in one class, with kind choosing the branch and first and
 * second holding its captured objects. Some branches compute an enabled flag, or a position
 * fraction and size for a lazy list's visible span. Others forward updates and values, or walk a
 * modifier node chain so layout nodes can report properties. The rest remeasure text input, handle
 * key events, resolve bounds, and push accessibility bounds after a pointer-driven move.
 */
package app.lazylist;

import android.graphics.Rect;
import android.view.KeyEvent;

import accessibility.AccessibilityNode;
import app.animation.ScrollOffsetCalculator;
import app.animation.SizeSpec;
import kotlin.Unit;
import collections.ItemList;
import compose.LongState;
import compose.MutableState;
import compose.State;
import focus.ViewSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Snapshot;
import gesture.PointerInputNode;
import graphics.InputState;
import layout.Alignments;
import listeners.ListenerSource;
import listeners.ScrollListener;
import app.lazylist2.LazyListState;
import modifier.ModifierNode;
import node.Canvas;
import node.ModifierNodeDelegate;
import node.ModifierNodeLayout;
import node.NodeChain;
import node.NodeChainUtils;
import node.PendingAction;
import platform.ActionRunner;
import platform.GestureState;
import platform.KeyInputHandler;
import resources.ChannelResources;
import kotlin.jvm.internal.Intrinsics;
import runtime.ObjectRef;
import kotlin.jvm.internal.Lambda;
import semantics.AnimatedFloat;
import semantics.ModifierTracker;
import semantics.NodeInfo;
import semantics.NodeRef;
import semantics.PropertyReceiver;
import app.compose.util.ComposeUtilsKt;
import units.TextUnitState;
import views.NodeSpec;

public final class MultiActionFunction extends Lambda implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The kind 2 constructor stores the state in first and the calculator in second, the reverse of
    * the parameter order.
    */
   public MultiActionFunction(ScrollOffsetCalculator calculator, MutableState state) {
      super(0);
      this.kind = 2;
      this.second = calculator;
      this.first = state;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0: {
         // Kind 0 keeps enabled true when the holder or its state is missing. The result also
         // needs the function held in second to return true, and that function is only called when
         // enabled is already true.
         ListenerHolder holder = (ListenerHolder)((MutableState)this.first).getValue();
         boolean enabled = true;
         if(holder != null) {
            State state = holder.state;
            if(state != null) {
               enabled = ((Boolean)state.getValue()).booleanValue();
            }
         }

         return Boolean.valueOf(enabled && ((Boolean)((Function0)((MutableState)this.second).getValue()).invoke()).booleanValue());
      }
      case 1:
         ((PointerInputNode)this.first).update((ModifierNode)this.second);
         result = Unit.INSTANCE;
         break;
      case 2: {
         MutableState sizeState = (MutableState)this.first;
         ScrollOffsetCalculator calculator = (ScrollOffsetCalculator)this.second;
         LazyListState listState = calculator.state;
         boolean empty = listState.getLayoutInfo().visibleItems().isEmpty();
         float fraction = 0.0F;
         if(!empty) {
            float startOffset = calculator.getStartOffset();
            float endOffset = calculator.getEndOffset();
            // Kind 2 computes fraction as startOffset / (totalSize - endOffset + startOffset).
            // With total 1000, start 200 and end 500, that is 200/700, about 0.29. An empty
            // visible list or a zero range leaves it at 0.
            float range = listState.getLayoutInfo().getTotalSize() - endOffset + startOffset;
            if(range != 0.0F) {
               fraction = startOffset / range;
            }
         }

         ChannelResources.checkState(sizeState);
         float size;
         if(listState.getLayoutInfo().getTotalSize() == 0) {
            size = 1.0F;
         } else {
            float startOffset = calculator.getStartOffset();
            size = (calculator.getEndOffset() - startOffset) / listState.getLayoutInfo().getTotalSize();
         }

         long unitValue = ((TextUnitState)sizeState.getValue()).value;
         int scrollState = calculator.getScrollState();
         result = new SizeSpec(fraction, size, scrollState);
         break;
      }
      case 3:
         ((LongState)this.second).set(((Number)((Function0)((MutableState)this.first).getValue()).invoke()).longValue());
         result = Unit.INSTANCE;
         break;
      case 4: {
         NodeChain chain = ((PendingAction)this.first).nodes;
         ObjectRef ref = (ObjectRef)this.second;
         // Kind 4 skips the walk unless the head's child mask has bit 8. Otherwise it visits nodes
         // from tail to head and, for each one with bit 8, expands delegates until it reaches
         // layout nodes. Those nodes report into the receiver held in ref.
         if((chain.head.childMask & 8) != 0) {
            for(ModifierNode node = chain.tail; node != null; node = node.parent) {
               if((node.kindSet & 8) != 0) {
                  ModifierNode current = node;
                  ItemList stack = null;

                  while(current != null) {
                     if(current instanceof ModifierNodeLayout) {
                        ModifierNodeLayout layoutNode = (ModifierNodeLayout)current;
                        if(layoutNode.isActive()) {
                           // An active node replaces ref's receiver with a fresh enabled tracker.
                           // A focused node sets flag on whichever tracker is current.
                           ModifierTracker tracker = new ModifierTracker();
                           ref.element = tracker;
                           tracker.enabled = true;
                        }

                        if(layoutNode.isFocused()) {
                           ((ModifierTracker)ref.element).flag = true;
                        }

                        layoutNode.onUpdate((PropertyReceiver)ref.element);
                     } else if((current.kindSet & 8) != 0 && current instanceof ModifierNodeDelegate) {
                        ModifierNode delegate = ((ModifierNodeDelegate)current).delegate;
                        int matches = 0;

                        // Keeps a single matching delegate in place and stacks the rest.
                        for(; delegate != null; delegate = delegate.child) {
                           if((delegate.kindSet & 8) != 0) {
                              if(++matches == 1) {
                                 current = delegate;
                              } else {
                                 if(stack == null) {
                                    // The stack starts with room for 16 nodes and is only
                                    // allocated once a second match appears. The single match
                                    // found earlier is moved onto the stack first.
                                    ModifierNode[] nodes = new ModifierNode[16];
                                    stack = new ItemList(nodes);
                                 }

                                 if(current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // Exactly one match continues directly with that delegate. Zero or several
                        // matches fall through, and the next node is taken from the stack through
                        // NodeChainUtils.collect.
                        if(matches == 1) {
                           continue;
                        }
                     }

                     current = NodeChainUtils.collect(stack);
                  }
               }
            }
         }

         result = Unit.INSTANCE;
         break;
      }
      case 5: {
         Function1 block = (Function1)this.first;
         InputState input = Canvas.sharedState;
         // Kind 5 lets the block fill the shared input state, then compares the text and flag with
         // the values the canvas saw last.
         block.invoke(input);
         Canvas canvas = (Canvas)this.second;
         boolean sameValue = Intrinsics.areEqual(canvas.lastValue, input.text);
         boolean enabled = input.enabled;
         boolean flagChanged;
         if(canvas.lastFlag != enabled) {
            flagChanged = true;
         } else {
            flagChanged = false;
         }

         if(!sameValue || flagChanged) {
            canvas.lastValue = input.text;
            canvas.lastFlag = enabled;
            // Layout is invalidated only after the first run, and only if the flag changed or the
            // text changed while enabled. The first call just records the values.
            if(canvas.initialized && (flagChanged || enabled && !sameValue)) {
               canvas.owner.invalidateLayout();
            }
         }

         canvas.initialized = true;
         // Measurement runs on every call, whether or not anything changed, and its result goes
         // back into the shared input state.
         input.result = input.text.measure(input.selection, input.range, input.composition);
         result = Unit.INSTANCE;
         break;
      }
      case 6:
         ((ObjectRef)this.first).element = NodeChainUtils.create((NodeSpec)this.second, Alignments.Start);
         result = Unit.INSTANCE;
         break;
      case 7:
         result = KeyInputHandler.handleKeyEvent((KeyInputHandler)this.first, (KeyEvent)this.second);
         break;
      case 8: {
         GestureState state = (GestureState)this.second;
         ActionRunner runner = (ActionRunner)this.first;
         AnimatedFloat x = runner.x;
         AnimatedFloat y = runner.y;
         Float lastX = runner.lastX;
         Float lastY = runner.lastY;
         float dx;
         // Kind 8 computes each axis delta as the animated source's current value minus the last
         // recorded one. An axis with no source or no previous value contributes 0.
         if(x != null && lastX != null) {
            dx = ((Number)x.source.invoke()).floatValue() - lastX.floatValue();
         } else {
            dx = 0.0F;
         }

         float dy;
         if(y != null && lastY != null) {
            dy = ((Number)y.source.invoke()).floatValue() - lastY.floatValue();
         } else {
            dy = 0.0F;
         }

         if(dx != 0.0F || dy != 0.0F) {
            int nodeId = state.findNode(runner.pointerId);
            NodeInfo startInfo = (NodeInfo)state.getRoot().get(state.startNodeId);
            if(startInfo != null) {
               // An IllegalStateException while updating bounds is swallowed, so the end node and
               // the invalidate below still run.
               try {
                  AccessibilityNode startNode = state.startNode;
                  if(startNode != null) {
                     Rect bounds = state.boundsOf(startInfo);
                     startNode.info.setBoundsInScreen(bounds);
                  }
               } catch (IllegalStateException ignored) {
               }
            }

            NodeInfo endInfo = (NodeInfo)state.getRoot().get(state.endNodeId);
            if(endInfo != null) {
               try {
                  AccessibilityNode endNode = state.endNode;
                  if(endNode != null) {
                     Rect bounds = state.boundsOf(endInfo);
                     endNode.info.setBoundsInScreen(bounds);
                  }
               } catch (IllegalStateException ignored) {
               }
            }

            state.view.invalidate();
            NodeInfo info = (NodeInfo)state.getRoot().get(nodeId);
            if(info != null) {
               NodeRef nodeRef = info.node;
               if(nodeRef != null) {
                  PendingAction owner = nodeRef.owner;
                  if(owner != null) {
                     // The moved node's animated values are stored per node id before the node is
                     // updated.
                     if(x != null) {
                        state.xDeltas.put(nodeId, x);
                     }

                     if(y != null) {
                        state.yDeltas.put(nodeId, y);
                     }

                     state.updateNode(owner);
                  }
               }
            }
         }

         // Last values are refreshed on every call, even when nothing moved, so the next delta is
         // measured from this point.
         if(x != null) {
            runner.lastX = (Float)x.source.invoke();
         }

         if(y != null) {
            runner.lastY = (Float)y.source.invoke();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 9:
         ((ListenerSource)this.first).listeners.add((ScrollListener)this.second);
         result = Unit.INSTANCE;
         break;
      case 10: {
         Function0 provider = (Function0)this.first;
         Snapshot bounds;
         // Kind 10 returns the provider's snapshot when it is non-null. Otherwise an attached
         // canvas gives bounds from offset 0 with its size, and a detached canvas gives null.
         if(provider != null) {
            bounds = (Snapshot)provider.invoke();
            if(bounds != null) {
               return bounds;
            }
         }

         Canvas canvas = (Canvas)this.second;
         if(!canvas.getCoordinator().attached) {
            canvas = null;
         }

         if(canvas != null) {
            bounds = ChannelResources.createOffset(0L, ComposeUtilsKt.flipFloatPairBits(canvas.size));
         } else {
            bounds = null;
         }

         return bounds;
      }
      default:
         ((ObjectRef)this.first).element = ((ViewSource)this.second).resolveBounds();
         result = Unit.INSTANCE;
      }

      return result;
   }

   public MultiActionFunction(int kind, Object first, Object second) {
      super(0);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
