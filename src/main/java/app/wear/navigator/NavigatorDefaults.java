package app.wear.navigator;

import composable.ComposableLambda;

public abstract class NavigatorDefaults {
    /**
     * Default content for each new WearDestination; it wraps the no-op HostLambda.
     */
    public static final ComposableLambda defaultConfig = new ComposableLambda(-65956306, false, HostLambda.instance);
}
