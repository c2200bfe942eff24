/*
 * Pairs an optional enabling state with a list of pending holders that other callbacks add to.
 */
package app.lazylist;

import compose.State;
import observers.ObserverList;

public final class ListenerHolder {
   public final State state;
   public final ObserverList pending = new ObserverList();

   public ListenerHolder(State state) {
      this.state = state;
   }
}
