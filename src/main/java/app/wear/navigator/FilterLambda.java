/*
 * A Function1 whose role is picked by kind. Kind 0 is a disposable-effect body: it marks the
 * navigator state pending, calls dispatch, and returns a DisposableEffectResult bound to that
 * state. Every other kind is a predicate on NavDestination that answers whether the navigator has
 * not yet registered the destination's id.
 */
package app.wear.navigator;

import effects.DisposableEffectResult;

import navigation.NavDestination;
import navigation.NavigatorState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import runtime.ComposeScope;

public final class FilterLambda extends Lambda implements Function1 {
    public final int kind;
    public final NavigatorState navigator;

    public FilterLambda(NavigatorState navigatorState, int kind) {
        super(1);
        this.kind = kind;
        this.navigator = navigatorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ComposeScope scope = (ComposeScope) arg;
                NavigatorState navigatorState = this.navigator;
                // pending is set before dispatch() runs, so that call already sees it as true.
                navigatorState.pending = true;
                navigatorState.dispatch();
                return new DisposableEffectResult(5, navigatorState);
            case 1:
                NavDestination navDestination = (NavDestination) arg;
                // getClass() throws NullPointerException on a null destination before the map
                // lookup.
                navDestination.getClass();
                // If destinations already holds id 7, a destination with id 7 gives false and one
                // with id 8 gives true.
                return Boolean.valueOf(!this.navigator.destinations.containsKey(navDestination.id));
            default:
                NavDestination navDestination2 = (NavDestination) arg;
                navDestination2.getClass();
                return Boolean.valueOf(!this.navigator.destinations.containsKey(navDestination2.id));
        }
    }
}
