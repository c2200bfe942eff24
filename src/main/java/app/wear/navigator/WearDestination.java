package app.wear.navigator;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.navigation.NavDestination;

/**
 * Destination owned by a WearNavigator. content is set once at creation.
 */
public final class WearDestination extends NavDestination {
    public final ComposableLambdaImpl content;

    public WearDestination(WearNavigator wearNavigator, ComposableLambdaImpl content) {
        super(wearNavigator);
        this.content = content;
    }
}
