package app.wear.navigator;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

/**
 * Composable content that takes an entry, a composer and change flags, does nothing with them and
 * always returns Unit.
 */
public final class HostLambda extends Lambda implements Function3 {
    public static final HostLambda instance = new HostLambda(3);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        return Unit.INSTANCE;
    }

    public HostLambda(int i) {
        super(i);
    }
}
