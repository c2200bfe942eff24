package app.wear.navigator;

import core.Unit;

import navigation.BackStackEntry;

import functions.ComposeContent3;

import jvm.Store;

import runtime.Composer;

/**
 * Composable content that takes an entry, a composer and change flags, does nothing with them and
 * always returns Unit.
 */
public final class HostLambda extends Store implements ComposeContent3 {
    public static final HostLambda instance = new HostLambda(3);

    @Override // functions.ComposeContent3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackStackEntry backStackEntry = (BackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        return Unit.INSTANCE;
    }

    public HostLambda(int i) {
        super(i);
    }
}
