/*
 * Holds the shared default destination content, which wraps the no-op HostLambda instance.
 */
package app.wear.navigator;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigatorDefaults {
    public static final ComposableLambdaImpl defaultContent = new ComposableLambdaImpl(-65956306, false, HostLambda.instance);
}
