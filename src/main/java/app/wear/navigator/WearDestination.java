package app.wear.navigator;

import composable.ComposableLambda;

import navigation.NavDestination;

/**
 * Destination owned by a WearNavigator. defaults is its content, set once at creation.
 */
public final class WearDestination extends NavDestination {
    public final ComposableLambda defaults;

    public WearDestination(WearNavigator wearNavigator, ComposableLambda composableLambda) {
        super(wearNavigator);
        this.defaults = composableLambda;
    }
}
