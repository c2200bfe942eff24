package app.wear.navigator;

import java.util.Iterator;
import java.util.List;

import navigation.NavigatorExtras;
import navigation.NavigatorName;
import navigation.Navigator;
import navigation.BackStackEntry;
import navigation.NavDestination;

/**
 * Registered as "wear-navigator"; new destinations get NavigatorDefaults.defaultConfig as their
 * content.
 */
@NavigatorName("wear-navigator")
public final class WearNavigator extends Navigator {
    @Override // navigation.Navigator
    public final NavDestination createDestination() {
        return new WearDestination(this, NavigatorDefaults.defaultConfig);
    }

    @Override // navigation.Navigator
    public final void navigate(List list, NavigatorExtras navigatorExtras) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries are pushed one at a time in list order; an empty list pushes nothing.
            state().push((BackStackEntry) it.next());
        }
    }

    @Override // navigation.Navigator
    public final void popBackStack(BackStackEntry backStackEntry, boolean z) {
        // Popping is left entirely to the navigator state; z is passed through unchanged.
        state().pop(backStackEntry, z);
    }
}
