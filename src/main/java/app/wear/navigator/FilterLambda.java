package app.wear.navigator;

import effects.DisposableEffectResult;

import navigation.NavDestination;
import navigation.NavigatorState;

import functions.Handler2;

import jvm.Store;

import runtime.ComposeScope;

/**
 * Kind 0 is a disposable effect that sets pending and dispatches. Kinds 1 and 2 are the same
 * filter on destination ids.
 */
public final class FilterLambda extends Store implements Handler2 {
    public final int kind;
    public final NavigatorState navigator;

    public FilterLambda(NavigatorState navigatorState, int i) {
        super(1);
        this.kind = i;
        this.navigator = navigatorState;
    }

    @Override // functions.Handler2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ComposeScope scope = (ComposeScope) obj;
                NavigatorState navigatorState = this.navigator;
                navigatorState.pending = true;
                navigatorState.dispatch();
                return new DisposableEffectResult(5, navigatorState);
            case 1:
                NavDestination navDestination = (NavDestination) obj;
                // A null destination throws NullPointerException here.
                navDestination.getClass();
                // True only for ids not yet in destinations, so registered ids are filtered out.
                return Boolean.valueOf(!this.navigator.destinations.containsKey(navDestination.id));
            default:
                NavDestination navDestination2 = (NavDestination) obj;
                navDestination2.getClass();
                return Boolean.valueOf(!this.navigator.destinations.containsKey(navDestination2.id));
        }
    }
}
