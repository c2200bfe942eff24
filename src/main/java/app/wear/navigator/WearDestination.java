package app.wear.navigator;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.navigation.NavDestination;

/**
 * Destination owned by a WearNavigator. defaults is its content, set once at creation.
 */
public final class WearDestination extends NavDestination {
    public final ComposableLambdaImpl defaults;

    public WearDestination(WearNavigator wearNavigator, ComposableLambdaImpl composableLambda) {
        super(wearNavigator);
        this.defaults = composableLambda;
    }
}
