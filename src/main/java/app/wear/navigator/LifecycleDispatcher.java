/*
 * One LifecycleEventObserver that serves three targets, chosen by kind. Kind 0 copies each event's
 * target state into a MutableState. Kind 1 records that state on a NavigatorState and, once a
 * graph is set, pushes it to every back-stack entry. Any other kind switches a SavedStateRestarter
 * on at start and off at stop. target is cast to the type its kind expects, so a mismatched pair
 * throws ClassCastException on the first event.
 */
package app.wear.navigator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import navigation.BackStackEntry;
import navigation.NavigatorState;

import androidx.compose.runtime.MutableState;

import app.savedstate.SavedStateRestarter;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(event.getTargetState());
                return;
            case 1:
                NavigatorState navigatorState = (NavigatorState) this.target;
                // currentEvent is recorded even when no graph is set yet.
                navigatorState.currentEvent = event.getTargetState();
                // Entries are updated only once a graph exists; before that, only currentEvent
                // changes.
                if (navigatorState.graph != null) {
                    for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) navigatorState.entries) {
                        backStackEntry.getClass();
                        backStackEntry.state = event.getTargetState();
                        // update() follows each assignment, so every entry acts on the state it
                        // was just given.
                        backStackEntry.update();
                    }
                    return;
                }
                return;
            default:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.target;
                // ON_START enables the restarter and ON_STOP disables it; every other event, such
                // as ON_RESUME, leaves the flag as it is.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRestarter.enabled = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRestarter.enabled = false;
                        return;
                    }
                    return;
                }
        }
    }
}
