/*
 * A three-argument composable body that does nothing: it casts the entry and Composer, unboxes the
 * flags, and returns Unit. Its single shared instance is the default destination content.
 */
package app.wear.navigator;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class HostLambda extends Lambda implements Function3 {
    /**
     * One shared instance with arity 3, wrapped by NavigatorDefaults.defaultContent.
     */
    public static final HostLambda instance = new HostLambda(3);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        // The casts still run, so arguments of the wrong type throw ClassCastException.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return Unit.INSTANCE;
    }

    public HostLambda(int arity) {
        super(arity);
    }
}
