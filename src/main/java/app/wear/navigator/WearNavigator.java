package app.wear.navigator;

import java.util.Iterator;
import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/**
 * Registered as "wear-navigator"; new destinations get NavigatorDefaults.defaultContent as their
 * content.
 */
@Navigator.Name("wear-navigator")
public final class WearNavigator extends Navigator {
    @Override // androidx.navigation.Navigator
    public final NavDestination createDestination() {
        return new WearDestination(this, NavigatorDefaults.defaultContent);
    }

    @Override // androidx.navigation.Navigator
    public final void navigate(List entries, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            // Entries are pushed one at a time in list order; an empty list pushes nothing.
            getState().push((NavBackStackEntry) it.next());
        }
    }

    @Override // androidx.navigation.Navigator
    public final void popBackStack(NavBackStackEntry backStackEntry, boolean savedState) {
        // Popping is left entirely to the navigator state; savedState is passed through unchanged.
        getState().pop(backStackEntry, savedState);
    }
}
