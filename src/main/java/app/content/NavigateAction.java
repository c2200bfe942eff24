/*
 * Zero-argument callback that moves the stored NavController according to a route code fixed at
 * construction. Each code either navigates to a fixed route string or pops the back stack. Several
 * codes share a target: 7 and 17 both open code/activate, and 8 shares code/redeem with every
 * unlisted code.
 */
package app.content;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int route;
    public final NavController navigator;

    public NavigateAction(NavController navigator, int route) {
        this.route = route;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        NavController navigator = this.navigator;
        // Maps a route code to a navigation target. Routes 0, 1 and 13–16 call popBackStack()
        // instead of going to a named route.
        switch (this.route) {
            case 2: {
                navigator.navigate("search-entry");
                break;
            }
            case 0:
            case 1:
            case 13:
            case 14:
            case 15:
            case 16: {
                // The boolean returned by popBackStack is dropped, so the caller is not told when
                // there was nothing to pop.
                navigator.popBackStack();
                break;
            }
            case 3: {
                navigator.navigate("announcements");
                break;
            }
            case 4: {
                navigator.navigate("info/privacy");
                break;
            }
            case 5: {
                navigator.navigate("info/service");
                break;
            }
            case 6: {
                navigator.navigate("info/group");
                break;
            }
            case 7: {
                navigator.navigate("code/activate");
                break;
            }
            case 8: {
                navigator.navigate("code/redeem");
                break;
            }
            case 9: {
                navigator.navigate("favorites");
                break;
            }
            case 10: {
                navigator.navigate("purchases");
                break;
            }
            case 11: {
                navigator.navigate("products/membership_period");
                break;
            }
            case 12: {
                navigator.navigate("products/points");
                break;
            }
            case 17: {
                navigator.navigate("code/activate");
                break;
            }
            // Any code not listed, for example 18 or a negative value, lands here and opens
            // code/redeem, the same target as code 8.
            default: {
                navigator.navigate("code/redeem");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
