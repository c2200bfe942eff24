/*
 * Bundles up to sixteen one-argument callbacks in one class. The kind field picks a branch in
 * invoke, and first and second hold that branch's captured objects, cast to whatever the branch
 * expects. Some branches register listeners or observers and return a ListenerEntry or PopupResult
 * that stands for the registration. Others react to layout, touch and text events, or tear down
 * cached connections and frame callbacks when a completion throwable arrives. The remaining
 * branches attach composition content to a view's lifecycle, resolve a navigation start
 * destination, or paint with a captured color or stroke width.
 */
package app.lazylist;

import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.coroutine.tasks.ApiClient;
import app.membership.CoroutineScope;
import app.tasks.ListenerEntry;
import app.ui.IntOffset;
import kotlin.Unit;
import cache.CacheEntryFactory;
import cache.CacheHolder;
import cache.CacheSlot;
import cache.Logger;
import collections.ItemList;
import compose.Composition;
import compose.MutableState;
import compose.RecomposeScope;
import connections.Connection;
import connections.Connector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import gesture.DispatchState;
import gesture.GestureDispatcher;
import gesture.GestureHolder;
import graphics.PaintSource;
import graphics.PaintStyle;
import lambdas.ComposableLambda;
import layout.LayoutCoordinates;
import layout.PaintCanvas;
import layout.Painter;
import listlayout.LazyListLayoutInfo;
import listlayout.LazyListMeasured;
import app.lazylist2.LazyListState;
import modifier.Modifier;
import nav.NavController;
import nav.NavDestination;
import nav.NavFilters;
import nav.NavGraph;
import nav.NavGraphHolder;
import nav.RouteResolution;
import node.PendingAction;
import node.WeakRef;
import observers.ObserverList;
import app.wear.navigator.LifecycleDispatcher;
import platform.ComposeViewInfo;
import platform.CompositionHolder;
import platform.FrameCallback;
import platform.FrameCallbackRegistry;
import platform.RequestHandle;
import platform.UiDispatcher;
import platform.ViewScope;
import popup.PopupResult;
import popup.PopupView;
import popup.PositionProvider;
import runnables.ComposeRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sequences.Sequences;
import text.TextStyle;
import textlayout.TextLayout;
import views.ContentUpdate;

import java.util.Iterator;

public final class DispatchFunction2 extends Lambda implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Fixes kind to 3, the curved-text branch, with the text in first and the style in second.
    */
   public DispatchFunction2(String text, TextStyle style, Function1 callback) {
      super(1);
      this.kind = 3;
      this.first = text;
      this.second = style;
   }

   public DispatchFunction2(int kind, Object first, Object second) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch(this.kind) {
      // Kind 0 adds the second holder to the first holder's pending list. It returns a
      // ListenerEntry of kind 1 that wraps both holders, so the pair stays reachable afterwards.
      case 0: {
         RecomposeScope scope = (RecomposeScope)arg;
         ListenerHolder holder = (ListenerHolder) this.first;
         ObserverList pending = holder.pending;
         ListenerHolder other = (ListenerHolder) this.second;
         pending.add(other);
         result = new ListenerEntry(1, holder, other);
         break;
      }
      case 1: {
         LayoutCoordinates coordinates = (LayoutCoordinates)arg;
         LazyListLayoutInfo info = ((LazyListState)this.first).getLayoutInfo();
         MutableState pinned = (MutableState)this.second;
         // Kind 1 sets the pinned flag to true the first time the measured layout reports pinned
         // items. This branch never sets it back to false.
         if(!((Boolean) pinned.getValue()).booleanValue() && info instanceof LazyListMeasured && ((LazyListMeasured) info).hasPinnedItems) {
            pinned.setValue(Boolean.TRUE);
         }

         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         MotionEvent event = (MotionEvent)arg;
         GestureHolder holder = (GestureHolder) this.second;
         // Action mask 0 is ACTION_DOWN. Only that event's dispatch result decides between
         // Dispatching and NotDispatching. Later events are dispatched without touching the stored
         // state.
         if(event.getActionMasked() == 0) {
            GestureDispatcher dispatcher = (GestureDispatcher) holder.getDispatcher();
            ((ApiClient) this.first).dispatchState = ((Boolean) dispatcher.dispatch(event)).booleanValue()?
               DispatchState.Dispatching:DispatchState.NotDispatching;
         } else {
            ((GestureDispatcher) holder.getDispatcher()).dispatch(event);
         }

         result = Unit.INSTANCE;
         break;
      }
      case 3:
         // Kind 3 lays out the stored text on the curved scope passed in. The style is a
         // CurvedTextStyle built from the stored TextStyle.
         TextLayout.layoutText((CurvedScope) arg, (String) this.first, null, new CurvedTextStyle((TextStyle) this.second), 3582);
         result = Unit.INSTANCE;
         break;
      case 4: {
         RecomposeScope scope = (RecomposeScope)arg;
         MutableState state = (MutableState) this.second;
         // Kind 4 registers a lifecycle observer over the state with the controller's registry. It
         // returns a ListenerEntry of kind 4 that holds the controller and the observer.
         LifecycleDispatcher observer = new LifecycleDispatcher(0, state);
         NavController entry = (NavController) this.first;
         entry.registry.register(observer);
         result = new ListenerEntry(4, entry, observer);
         break;
      }
      case 5: {
         // Kind 5 runs the optional first callback, then the required second one, both with the
         // same argument.
         Function1 before = (Function1) this.first;
         if(before != null) {
            before.invoke(arg);
         }

         ((Function1) this.second).invoke(arg);
         result = Unit.INSTANCE;
         break;
      }
      case 6: {
         Modifier modifier = (Modifier)arg;
         ((PendingAction) this.first).applyModifier(modifier.then((Modifier) this.second));
         result = Unit.INSTANCE;
         break;
      }
      case 7: {
         CoroutineScope scope = (CoroutineScope)arg;
         // Kind 7 ignores the scope argument and returns a new RequestHandle. The handle ties the
         // connector to a cache-entry factory of kind 11 over the view scope.
         result = new RequestHandle((Connector) this.first, new CacheEntryFactory(11, (ViewScope) this.second));
         break;
      }
      case 8: {
         Throwable error = (Throwable)arg;
         RequestHandle handle = (RequestHandle) this.first;
         ViewScope viewScope = (ViewScope) this.second;
         // Kind 8, under the handle's lock, marks the handle closed and closes each slot
         // connection still reachable. It then empties the slot list. Slots whose weak reference
         // has been cleared are skipped.
         synchronized(handle.lock) {
            handle.closed = true;
            ItemList slots = handle.slots;
            Object[] items = slots.items;
            int size = slots.size;

            for(int index = 0; index < size; ++index) {
               CacheSlot slot = (CacheSlot)((WeakRef) items[index]).get();
               if(slot != null) {
                  Connection connection = slot.connection;
                  if(connection != null) {
                     connection.closeConnection();
                     slot.connection = null;
                  }
               }
            }

            handle.slots.clear();
         }

         // The view scope's cached entry is cleared and its cache flushed only after the lock is
         // released.
         CacheHolder holder = viewScope.cacheHolder;
         holder.entry.set(null);
         holder.cache.flush();
         result = Unit.INSTANCE;
         break;
      }
      case 9: {
         Throwable error = (Throwable)arg;
         FrameCallbackRegistry registry = (FrameCallbackRegistry) this.first;
         FrameCallback callback = (FrameCallback) this.second;
         // Kind 9 removes the frame callback while holding the registry lock, the same lock that
         // guards the callback list.
         synchronized(registry.lock) {
            registry.callbacks.remove(callback);
         }

         result = Unit.INSTANCE;
         break;
      }
      case 10: {
         Throwable error = (Throwable)arg;
         ((Choreographer) ((UiDispatcher) this.first).choreographer).removeFrameCallback((FrameCallback) this.second);
         result = Unit.INSTANCE;
         break;
      }
      case 11: {
         ComposeViewInfo info = (ComposeViewInfo)arg;
         Function2 content = (Function2) this.second;
         CompositionHolder holder = (CompositionHolder) this.first;
         // Kind 11 leaves a disposed holder untouched. The first call stores the content and
         // starts observing the lifecycle. Later calls only set new content once the lifecycle has
         // reached at least CREATED.
         if(!holder.disposed) {
            LifecycleOwner owner = info.owner;
            View view = info.view;
            Lifecycle lifecycle = owner.getLifecycle();
            holder.content = content;
            if(holder.lifecycle == null) {
               // Observers must be registered on the view's own looper thread.
               if(!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                  // When this call is off the view's looper, registration is posted to the view.
                  // holder.lifecycle stays null until that runnable runs, so a call in the
                  // meantime takes this branch again.
                  ComposeRunnable runnable = new ComposeRunnable(1, holder, lifecycle);
                  view.post(runnable);
               } else {
                  holder.lifecycle = lifecycle;
                  lifecycle.addObserver(holder);
               }
            } else if(lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
               Composition composition = holder.composition;
               ContentUpdate update = new ContentUpdate(holder, info, content);
               ComposableLambda lambda = new ComposableLambda(-1723985096, true, update);
               composition.setContent(lambda);
            }
         }

         result = Unit.INSTANCE;
         break;
      }
      case 12: {
         RecomposeScope scope = (RecomposeScope)arg;
         PopupView popup = (PopupView) this.first;
         // Kind 12 installs the new position provider and repositions the popup at once, then
         // returns a fresh PopupResult.
         popup.setPositionProvider((PositionProvider) this.second);
         popup.updatePosition();
         result = new PopupResult();
         break;
      }
      case 13: {
         RouteResolution resolution = (RouteResolution)arg;
         NavGraphHolder holder = (NavGraphHolder) this.second;
         IntOffset offset = resolution.offset;
         // Kind 13 first zeroes the offset. For a graph destination it then walks the graph
         // ancestors and stops at the parent of the controller's current destination. If no
         // ancestor matches, startId comes from the first node reached from the held graph's
         // start.
         offset.x = 0;
         offset.y = 0;
         NavDestination destination = (NavDestination) this.first;
         if(destination instanceof NavGraph) {
            int stability = NavDestination.stability;
            Iterator iterator = Sequences.filter(destination, NavFilters.graphs).iterator();
            NavDestination current;
            NavDestination entryDestination;
            // Stops at the first ancestor that owns the current entry's destination.
            do {
               if(!iterator.hasNext()) {
                  int graphStability = NavGraph.stability;
                  NavGraph graph = holder.graph;
                  if(graph != null) {
                     resolution.startId = ((NavDestination)Sequences.firstOf(
                        Sequences.filter(
                        graph.iterateFrom(graph.startId, true), NavFilters.nodes))).id;
                     resolution.resolved = true;
                     break;
                  }

                  // With no graph set, this logs the error and returns null instead of Unit.
                  Logger.error("You must call setGraph() before calling getGraph()");
                  return null;
               }

               current = (NavDestination)iterator.next();
               // The controller is held weakly. Once it is collected, the ancestors are compared
               // against null.
               NavController entry = (NavController) holder.controllerRef.get();
               if(entry != null) {
                  entryDestination = entry.destination;
               } else {
                  entryDestination = null;
               }
            } while(!Intrinsics.areEqual(current,
               entryDestination != null ? entryDestination.parent : null));
         }

         result = Unit.INSTANCE;
         break;
      }
      case 14:
         // Kind 14 paints at the origin with the source's color. Every other unmatched kind paints
         // with the style's stroke width.
         Painter.paint((Painter)arg, (PaintCanvas) this.first, 0, 0, ((PaintSource)this.second).color, 4);
         result = Unit.INSTANCE;
         break;
      default:
         Painter.paint((Painter)arg, (PaintCanvas) this.first, 0, 0, ((PaintStyle)this.second).strokeWidth, 4);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
