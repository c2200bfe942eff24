package app.content;

public final class NavigateAction implements s9.a_2 {
    public final int route;
    public final s4.y_2 navigator;

    public NavigateAction(s4.y_2 navigator, int route) {
        this.route = route;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        s4.y_2 navigator = this.navigator;
        // Maps a route code to a navigation target. Routes 0, 1 and 13–16 call i() instead of
        // going to a named route.
        switch (this.route) {
            case 2: {
                s4.y_2.h(navigator, "search-entry");
                break;
            }
            case 0:
            case 1:
            case 13:
            case 14:
            case 15:
            case 16: {
                navigator.i();
                break;
            }
            case 3: {
                s4.y_2.h(navigator, "announcements");
                break;
            }
            case 4: {
                s4.y_2.h(navigator, "info/privacy");
                break;
            }
            case 5: {
                s4.y_2.h(navigator, "info/service");
                break;
            }
            case 6: {
                s4.y_2.h(navigator, "info/group");
                break;
            }
            case 7: {
                s4.y_2.h(navigator, "code/activate");
                break;
            }
            case 8: {
                s4.y_2.h(navigator, "code/redeem");
                break;
            }
            case 9: {
                s4.y_2.h(navigator, "favorites");
                break;
            }
            case 10: {
                s4.y_2.h(navigator, "purchases");
                break;
            }
            case 11: {
                s4.y_2.h(navigator, "products/membership_period");
                break;
            }
            case 12: {
                s4.y_2.h(navigator, "products/points");
                break;
            }
            // Route 17 repeats route 7. Every code outside 0–17 falls to the default and repeats
            // route 8, so an unknown code never fails.
            case 17: {
                s4.y_2.h(navigator, "code/activate");
                break;
            }
            default: {
                s4.y_2.h(navigator, "code/redeem");
                break;
            }
        }
        return f9.w_2.a;
    }
}
