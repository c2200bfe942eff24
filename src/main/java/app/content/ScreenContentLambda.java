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

/**
 * Each kind builds one screen. It casts first, second and third to the types that screen needs, so
 * a kind paired with the wrong objects throws ClassCastException.
 */
public final class ScreenContentLambda implements Function3 {
    public final int kind;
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
    public final Object invoke(Object backStackEntry, Object rawComposer, Object rawChanged) {
        Composer composer;

        // Kinds 0 to 7 take an ApiClient, DataStore and NavController in that order. Any other kind takes
        // FilterState and two actions instead.
        switch (this.kind) {
            case 0: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore = (DataStore) this.second;
                final NavController navController = (NavController) this.third;

                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) backStackEntry;
                Composer composer2 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Calling getClass on the entry throws NullPointerException if it is null, before
                // any argument is read.
                backStackEntry2.getClass();

                composer = composer2;
                BaseBundle bundle = ((NavBackStackEntry) backStackEntry2).getArguments();
                // With no bundle or no "contentId" key, contentId is 0 and is passed on as is.
                long contentId = bundle != null ? bundle.getLong("contentId") : 0L;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.NavigateAction(navController, 17);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 firstAction = (Function0) rememberedValue;
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new app.content.NavigateAction(navController, 18);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 secondAction = (Function0) rememberedValue2;
                // This lambda also captures contentId, so it is rebuilt when either the nav
                // controller or the id changes.
                boolean changed3 = composer.changedInstance(navController) | composer.changed(contentId);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new PurchaseRouteAction(navController, contentId);
                    composer.updateRememberedValue(rememberedValue3);
                }
                app.content.DialogComponents.ContentDetailScreen(contentId, apiClient, dataStore, firstAction, secondAction, (Function2) rememberedValue3, composer, 512);
                return Unit.INSTANCE;
            }
            case 1: {
                final app.coroutine.tasks.ApiClient apiClient2 = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore2 = (DataStore) this.second;
                final NavController navController2 = (NavController) this.third;

                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) backStackEntry;
                Composer composer3 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry3.getClass();

                composer = composer3;
                boolean changed4 = composer.changedInstance(navController2);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new app.content.RouteBuilder(navController2, 10);
                    composer.updateRememberedValue(rememberedValue4);
                }
                app.content.DialogComponents.FavoritesScreen(apiClient2, dataStore2, (Function1) rememberedValue4, composer, 64);
                return Unit.INSTANCE;
            }
            case 2: {
                final app.coroutine.tasks.ApiClient apiClient3 = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore3 = (DataStore) this.second;
                final NavController navController3 = (NavController) this.third;

                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) backStackEntry;
                Composer composer4 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry4.getClass();

                composer = composer4;
                boolean changed5 = composer.changedInstance(navController3);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new app.content.RouteBuilder(navController3, 7);
                    composer.updateRememberedValue(rememberedValue5);
                }
                app.content.DialogComponents.PurchasesScreen(apiClient3, dataStore3, (Function1) rememberedValue5, composer, 64);
                return Unit.INSTANCE;
            }
            case 3: {
                final app.coroutine.tasks.ApiClient apiClient4 = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore4 = (DataStore) this.second;
                final NavController navController4 = (NavController) this.third;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) backStackEntry;
                Composer composer5 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry5.getClass();

                composer = composer5;

                boolean changed6 = composer.changedInstance(navController4);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new app.content.RouteBuilder(navController4, 4);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function1 onCategorySelected = (Function1) rememberedValue6;

                boolean changed7 = composer.changedInstance(navController4);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new app.content.NavigateAction(navController4, 14);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 onTagsClick = (Function0) rememberedValue7;
                // Unlike the other routes, this call takes dataStore before apiClient.
                app.content.DialogComponents.AnnouncementsScreen(dataStore4, apiClient4, onTagsClick, onCategorySelected, composer, 64);
                return Unit.INSTANCE;
            }
            case 4: {
                final app.coroutine.tasks.ApiClient apiClient5 = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore5 = (DataStore) this.second;
                final NavController navController5 = (NavController) this.third;
                NavBackStackEntry backStackEntry6 = (NavBackStackEntry) backStackEntry;
                Composer composer6 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry6.getClass();

                composer = composer6;

                BaseBundle bundle2 = ((NavBackStackEntry) backStackEntry6).getArguments();
                long contentId2 = bundle2 != null ? bundle2.getLong("contentId") : 0L;
                BaseBundle bundle3 = ((NavBackStackEntry) backStackEntry6).getArguments();
                // A missing title reaches the screen as "", never null.
                final String string = bundle3 != null ? bundle3.getString("title") : null;
                BaseBundle bundle4 = ((NavBackStackEntry) backStackEntry6).getArguments();
                // pricePoints falls back to 0 when the bundle or the key is absent.
                int pricePoints = bundle4 != null ? bundle4.getInt("pricePoints") : 0;

                boolean changed8 = composer.changedInstance(navController5);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new app.content.NavigateAction(navController5, 15);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function0 onBack = (Function0) rememberedValue8;

                app.content.DialogComponents.PointsPurchaseScreen(contentId2, string == null ? "" : string, pricePoints, apiClient5, dataStore5, onBack, composer, 32768);
                return Unit.INSTANCE;
            }
            case 5: {
                final app.coroutine.tasks.ApiClient apiClient6 = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore6 = (DataStore) this.second;
                final NavController navController6 = (NavController) this.third;
                NavBackStackEntry backStackEntry7 = (NavBackStackEntry) backStackEntry;
                Composer composer7 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry7.getClass();

                composer = composer7;
                BaseBundle bundle5 = ((NavBackStackEntry) backStackEntry7).getArguments();
                // A missing bundle feeds null into this comparison along with the "redeem"
                // literal.
                boolean isRedeem = Intrinsics.areEqual(bundle5 != null ? bundle5.getString("mode") : null, "redeem");

                boolean changed9 = composer.changedInstance(navController6);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    rememberedValue9 = new app.content.RouteBuilder(navController6, 5);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function1 onBack2 = (Function1) rememberedValue9;
                app.content.DialogComponents.RedeemCardScreen(isRedeem, apiClient6, dataStore6, onBack2, composer, 512);
                return Unit.INSTANCE;
            }
            case 6: {
                final app.coroutine.tasks.ApiClient apiClient7 = (app.coroutine.tasks.ApiClient) this.first;
                final DataStore dataStore7 = (DataStore) this.second;
                final NavController navController7 = (NavController) this.third;
                NavBackStackEntry backStackEntry8 = (NavBackStackEntry) backStackEntry;
                Composer composer8 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry8.getClass();

                composer = composer8;

                // Read the list arguments; non-positive ids mean "not set"
                BaseBundle bundle6 = ((NavBackStackEntry) backStackEntry8).getArguments();
                String title = bundle6 != null ? bundle6.getString("title") : null;
                if (title == null) {
                    title = "";
                }

                BaseBundle bundle7 = ((NavBackStackEntry) backStackEntry8).getArguments();
                Long categoryId = null;
                if (bundle7 != null) {
                    // getLong yields 0 for an absent key, so absent, 0 and negative ids all end up
                    // null. For example, 42 stays 42 and -1 becomes null.
                    long categoryIdLong = bundle7.getLong("categoryId");
                    if (categoryIdLong > 0) {
                        categoryId = categoryIdLong;
                    }
                }

                BaseBundle bundle8 = ((NavBackStackEntry) backStackEntry8).getArguments();
                Long tagId = null;
                if (bundle8 != null) {
                    long tagIdLong = bundle8.getLong("tagId");
                    if (tagIdLong > 0) {
                        tagId = tagIdLong;
                    }
                }

                boolean changed10 = composer.changedInstance(navController7);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    rememberedValue10 = new app.content.RouteBuilder(navController7, 8);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function1 onBack3 = (Function1) rememberedValue10;

                app.content.DialogComponents.ContentListScreen(title, categoryId, tagId, apiClient7, dataStore7, onBack3, composer, 32768);
                return Unit.INSTANCE;
            }
            case 7: {
                app.coroutine.tasks.ApiClient apiClient8 = (app.coroutine.tasks.ApiClient) this.first;
                DataStore authRepository = (DataStore) this.second;
                final NavController navController8 = (NavController) this.third;
                final NavBackStackEntry entry2 = (NavBackStackEntry) backStackEntry;
                final Composer composer9 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();

                entry2.getClass();
                BaseBundle bundle9 = entry2.getArguments();
                // A missing keyword becomes an empty string
                String keyword = bundle9 != null ? bundle9.getString("keyword") : null;
                if (keyword == null) {
                    keyword = "";
                }

                boolean changed11 = composer9.changedInstance(navController8);
                Object rememberedValue11 = composer9.rememberedValue();
                if (changed11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    rememberedValue11 = new app.content.RouteBuilder(navController8, 3);
                    composer9.updateRememberedValue(rememberedValue11);
                }
                Function1 onBack4 = (Function1) rememberedValue11;

                app.content.DialogComponents.SearchScreen(keyword, apiClient8, authRepository, onBack4, composer9, 512);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch the first parameter is a content scope, not a back-stack entry.
                FilterState state = (FilterState) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function0 onConfirm = (Function0) this.third;
                ScalingLazyListItemScope contentScope = (ScalingLazyListItemScope) backStackEntry;
                Composer composer10 = (Composer) rawComposer;
                int intValue = ((Integer) rawChanged).intValue();
                contentScope.getClass();
                // The dialog is emitted only when this check passes. Otherwise composer.skipToGroupEnd() runs
                // and nothing is drawn.
                if (composer10.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The state must be a SuccessState holding a Membership, or these casts throw
                    // ClassCastException.
                    SuccessState successState = (SuccessState) state;
                    boolean isMember = ((Membership) successState.data).isMember;
                    // Title and prompt switch on isMember, so members see the renewal wording.
                    DialogComponents.CardKeyCard(
                            isMember ? "续费会员" : "激活会员",
                            isMember ? "输入会员卡密，延长会员有效期" : "输入会员卡密，开通会员权益",
                            WorkspacePremiumKt.getWorkspacePremium(Icons.Filled.INSTANCE),
                            ColorKt.Color(574136681),
                            onDismiss,
                            onConfirm,
                            composer10,
                            3072
                    );
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
