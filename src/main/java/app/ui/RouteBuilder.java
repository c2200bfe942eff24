/*
 * Builds the home destination's content: each call remembers one array of fourteen route callbacks
 * bound to the nav controller, then passes them to HomePager together with the API client, the
 * data store and the current info state. The array is rebuilt only when a different NavController
 * instance arrives, so the callbacks stay the same objects across recompositions.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.content.DialogComponents;
import app.content.FilterState;
import app.content.NavigateAction;
import app.coroutine.tasks.ApiClient;

import common.DataStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "home" destination (kind 2, the only one the graph builds): the home pager with the routes
 * its pages open and the root info state.
 */
public final class RouteBuilder implements Function3 {
    public final ApiClient api;
    public final DataStore dataStore;
    public final NavController nav;
    public final MutableState infoState;
    public final int kind;

    public RouteBuilder(ApiClient api, DataStore dataStore, NavController nav, MutableState infoState, int kind) {
        this.api = api;
        this.dataStore = dataStore;
        this.nav = nav;
        this.infoState = infoState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The routes are remembered together, keyed on the nav controller.
        boolean changed = composer.changedInstance(nav);
        Object remembered = composer.rememberedValue();
        // Empty is the composer's marker for a slot that was never written, so the first
        // composition always builds the array.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Slots 0 to 10 hold NavigateAction for codes 2 to 12, and slots 11 to 13 hold the
            // content RouteBuilder for modes 0 to 2.
            Object[] routes = new Object[14];
            for (int code = 2; code <= 12; code++) {
                routes[code - 2] = new NavigateAction(nav, code);
            }
            for (int mode = 0; mode <= 2; mode++) {
                routes[11 + mode] = new app.content.RouteBuilder(nav, mode);
            }
            remembered = routes;
            composer.updateRememberedValue(remembered);
        }
        Object[] routes = (Object[]) remembered;
        // HomePager takes the slots out of array order: slot 13, which is mode 2, comes before
        // slots 11 and 12. infoState is read on every call and is not remembered.
        DialogComponents.HomePager(api, dataStore, (Function0) routes[0], (Function1) routes[13], (Function1) routes[11], (Function1) routes[12],
                (Function0) routes[1], (Function0) routes[2], (FilterState) infoState.getValue(), (Function0) routes[3], (Function0) routes[4],
                (Function0) routes[5], (Function0) routes[6], (Function0) routes[7], (Function0) routes[8], (Function0) routes[9],
                (Function0) routes[10], composer, 0, 0);
        return Unit.INSTANCE;
    }
}
