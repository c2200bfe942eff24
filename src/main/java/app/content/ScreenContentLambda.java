/*
 * One Function3 class backs many screens. kind picks the branch and decides how the three untyped
 * fields are cast. Kinds 0 to 7 act as navigation destination bodies: they read arguments from the
 * back stack entry, remember navigation callbacks keyed on navController and call one
 * DialogComponents screen. The default kind is instead an item inside a scaling lazy list and
 * draws a membership card-key card. A field holding the wrong type for its kind fails with a
 * ClassCastException only when invoked, not at construction.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WorkspacePremiumKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;

import common.DataStore;

import android.os.BaseBundle;
import app.model.user.Membership;

public final class ScreenContentLambda implements Function3 {
    public final int kind;
    /**
     * The three fields are typed Object so one class can carry either argument set; each case
     * restores the types with its own casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object rawEntry, Object rawComposer, Object rawChanged) {
        // Kinds 0 to 7 take an ApiClient, DataStore and NavController in that order. Any other kind takes
        // FilterState and two actions instead.
        switch (this.kind) {
            case 0: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;

                NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // getClass() is used purely as a null check on the entry.
                backStackEntry.getClass();
                BaseBundle bundle = backStackEntry.getArguments();
                // A missing bundle and a missing key both give contentId 0.
                long contentId = bundle != null ? bundle.getLong("contentId") : 0L;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                // Three remember steps follow, and they read consecutive slots, so their order
                // must stay the same on every composition.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.NavigateAction(navController, 17);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onActivate = (Function0) rememberedValue;
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // This is a second NavigateAction built with 18 instead of 17; the screen
                    // receives both as separate zero-argument actions.
                    rememberedValue2 = new app.content.NavigateAction(navController, 18);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onRedeem = (Function0) rememberedValue2;
                // The purchase callback captures contentId, so it is rebuilt when either
                // navController or contentId changes. The non-short-circuit | makes both changed
                // calls run every time, so the composer records the current value of each.
                boolean changed3 = composer.changedInstance(navController) | composer.changed(contentId);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // PurchaseRouteAction is used as a two-argument callback, matching the
                    // Function2 cast at the call.
                    rememberedValue3 = new PurchaseRouteAction(navController, contentId);
                    composer.updateRememberedValue(rememberedValue3);
                }
                app.content.DialogComponents.ContentDetailScreen(contentId, apiClient, dataStore, onActivate, onRedeem, (Function2) rememberedValue3, composer, 512);
                return Unit.INSTANCE;
            }
            case 1: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;

                NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry.getClass();
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // Each list route builds a RouteBuilder with its own number (10 here, then 7,
                    // 4, 5, 8 and 3 in later cases) and passes it as a one-argument open callback.
                    rememberedValue = new app.content.RouteBuilder(navController, 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                app.content.DialogComponents.FavoritesScreen(apiClient, dataStore, (Function1) rememberedValue, composer, 64);
                return Unit.INSTANCE;
            }
            case 2: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;

                NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry.getClass();
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.RouteBuilder(navController, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                app.content.DialogComponents.PurchasesScreen(apiClient, dataStore, (Function1) rememberedValue, composer, 64);
                return Unit.INSTANCE;
            }
            case 3: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry.getClass();

                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.RouteBuilder(navController, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onOpen = (Function1) rememberedValue;

                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // The back action is remembered after the open callback, and this order
                    // decides which slot each one reads.
                    rememberedValue2 = new app.content.NavigateAction(navController, 14);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onBack = (Function0) rememberedValue2;
                // Unlike the other routes, this call takes dataStore before apiClient.
                app.content.DialogComponents.AnnouncementsScreen(dataStore, apiClient, onBack, onOpen, composer, 64);
                return Unit.INSTANCE;
            }
            case 4: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry.getClass();

                BaseBundle bundle = backStackEntry.getArguments();
                long contentId = bundle != null ? bundle.getLong("contentId") : 0L;
                BaseBundle bundle2 = backStackEntry.getArguments();
                final String title = bundle2 != null ? bundle2.getString("title") : null;
                BaseBundle bundle3 = backStackEntry.getArguments();
                // getInt returns 0 when the key is absent, so a route without a price passes 0
                // points. A null title becomes "" at the call below.
                int pricePoints = bundle3 != null ? bundle3.getInt("pricePoints") : 0;

                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.NavigateAction(navController, 15);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;

                // These are the same arguments ActionLambda forwards, but here the flags value
                // 32768 is passed directly.
                app.content.DialogComponents.PointsPurchaseScreen(contentId, title == null ? "" : title, pricePoints, apiClient, dataStore, onBack, composer, 32768);
                return Unit.INSTANCE;
            }
            case 5: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry.getClass();
                BaseBundle bundle = backStackEntry.getArguments();
                // isRedeem is true only for the exact string "redeem". Any other mode, a missing
                // key or a missing bundle all give false.
                boolean isRedeem = Intrinsics.areEqual(bundle != null ? bundle.getString("mode") : null, "redeem");

                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.RouteBuilder(navController, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onGetKey = (Function1) rememberedValue;
                app.content.DialogComponents.RedeemCardScreen(isRedeem, apiClient, dataStore, onGetKey, composer, 512);
                return Unit.INSTANCE;
            }
            case 6: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry.getClass();

                // Read the list arguments; non-positive ids mean "not set"
                BaseBundle bundle = backStackEntry.getArguments();
                String title = bundle != null ? bundle.getString("title") : null;
                if (title == null) {
                    title = "";
                }

                BaseBundle bundle2 = backStackEntry.getArguments();
                Long categoryId = null;
                if (bundle2 != null) {
                    // For example, a categoryId of 0 (also the default when the key is absent) or
                    // -3 leaves categoryId null, while 12 is boxed to 12L. tagId below follows the
                    // same rule.
                    long categoryIdLong = bundle2.getLong("categoryId");
                    if (categoryIdLong > 0) {
                        categoryId = categoryIdLong;
                    }
                }

                BaseBundle bundle3 = backStackEntry.getArguments();
                Long tagId = null;
                if (bundle3 != null) {
                    long tagIdLong = bundle3.getLong("tagId");
                    if (tagIdLong > 0) {
                        tagId = tagIdLong;
                    }
                }

                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.RouteBuilder(navController, 8);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onOpen = (Function1) rememberedValue;

                // categoryId and tagId are boxed Longs, so the screen receives null for any filter
                // that is not set.
                app.content.DialogComponents.ContentListScreen(title, categoryId, tagId, apiClient, dataStore, onOpen, composer, 32768);
                return Unit.INSTANCE;
            }
            case 7: {
                app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;
                final NavBackStackEntry backStackEntry = (NavBackStackEntry) rawEntry;
                final Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();

                backStackEntry.getClass();
                BaseBundle bundle = backStackEntry.getArguments();
                // A missing keyword becomes an empty string
                String keyword = bundle != null ? bundle.getString("keyword") : null;
                if (keyword == null) {
                    keyword = "";
                }

                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.RouteBuilder(navController, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onOpen = (Function1) rememberedValue;

                app.content.DialogComponents.SearchScreen(keyword, apiClient, dataStore, onOpen, composer, 512);
                return Unit.INSTANCE;
            }
            default: {
                // state is cast to SuccessState below without a check, so this branch relies on
                // the filter already holding a successful Membership result.
                FilterState state = (FilterState) this.first;
                Function0 onEnterKey = (Function0) this.second;
                Function0 onProducts = (Function0) this.third;
                // Here the first argument is a ScalingLazyListItemScope rather than a back stack
                // entry, and it is only checked for null.
                ScalingLazyListItemScope contentScope = (ScalingLazyListItemScope) rawEntry;
                Composer composer = (Composer) rawComposer;
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives false, while 17 or 0 give true.
                int changed = ((Integer) rawChanged).intValue();
                contentScope.getClass();
                // The dialog is emitted only when this check passes. Otherwise composer.skipToGroupEnd() runs
                // and nothing is drawn.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SuccessState successState = (SuccessState) state;
                    // isMember selects both the title and the description string; the icon, color
                    // and the two actions stay the same either way.
                    boolean isMember = ((Membership) successState.data).isMember;
                    DialogComponents.CardKeyCard(
                            isMember ? "续费会员" : "激活会员",
                            isMember ? "输入会员卡密，延长会员有效期" : "输入会员卡密，开通会员权益",
                            WorkspacePremiumKt.getWorkspacePremium(Icons.Filled.INSTANCE),
                            ColorKt.Color(574136681),
                            onEnterKey,
                            onProducts,
                            composer,
                            3072
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
