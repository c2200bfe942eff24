package app.content;

import android.os.BaseBundle;
import app.model.user.Membership;

/**
 * Each kind builds one screen. It casts first, second and third to the types that screen needs, so
 * a kind paired with the wrong objects throws ClassCastException.
 */
public final class ScreenContentLambda implements s9.q_2 {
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
    public final Object d(Object backStackEntry, Object rawComposer, Object rawChanged) {
        w0.e0_2 composer;

        // Kinds 0 to 7 take an ApiClient, a1.l0_2 and s4.y_2 in that order. Any other kind takes
        // FilterState and two actions instead.
        switch (this.kind) {
            case 0: {
                final app.coroutine.tasks.ApiClient apiClient = (app.coroutine.tasks.ApiClient) this.first;
                final a1.l0_2 dataStore = (a1.l0_2) this.second;
                final s4.y_2 navController = (s4.y_2) this.third;

                s4.j_2 backStackEntry2 = (s4.j_2) backStackEntry;
                w0.e0_2 composer2 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();
                // Calling getClass on the entry throws NullPointerException if it is null, before
                // any argument is read.
                backStackEntry2.getClass();

                composer = composer2;
                BaseBundle bundle = ((s4.j_2) backStackEntry2).b();
                // With no bundle or no "contentId" key, contentId is 0 and is passed on as is.
                long contentId = bundle != null ? bundle.getLong("contentId") : 0L;
                boolean changed = composer.h(navController);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == w0.j_2.a) {
                    rememberedValue = new app.content.NavigateAction(navController, 17);
                    composer.h0(rememberedValue);
                }
                s9.a_2 firstAction = (s9.a_2) rememberedValue;
                boolean changed2 = composer.h(navController);
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == w0.j_2.a) {
                    rememberedValue2 = new app.content.NavigateAction(navController, 18);
                    composer.h0(rememberedValue2);
                }
                s9.a_2 secondAction = (s9.a_2) rememberedValue2;
                // This lambda also captures contentId, so it is rebuilt when either the nav
                // controller or the id changes.
                boolean changed3 = composer.h(navController) | composer.e(contentId);
                Object rememberedValue3 = composer.L();
                if (changed3 || rememberedValue3 == w0.j_2.a) {
                    rememberedValue3 = new f0.a_2(navController, contentId);
                    composer.h0(rememberedValue3);
                }
                app.content.DialogComponents.ContentDetailScreen(contentId, apiClient, dataStore, firstAction, secondAction, (s9.p_2) rememberedValue3, composer, 512);
                return f9.w_2.a;
            }
            case 1: {
                final app.coroutine.tasks.ApiClient apiClient2 = (app.coroutine.tasks.ApiClient) this.first;
                final a1.l0_2 dataStore2 = (a1.l0_2) this.second;
                final s4.y_2 navController2 = (s4.y_2) this.third;

                s4.j_2 backStackEntry3 = (s4.j_2) backStackEntry;
                w0.e0_2 composer3 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry3.getClass();

                composer = composer3;
                boolean changed4 = composer.h(navController2);
                Object rememberedValue4 = composer.L();
                if (changed4 || rememberedValue4 == w0.j_2.a) {
                    rememberedValue4 = new app.content.RouteBuilder(navController2, 10);
                    composer.h0(rememberedValue4);
                }
                app.content.DialogComponents.HomeScreen(apiClient2, dataStore2, (s9.l_2) rememberedValue4, composer, 64);
                return f9.w_2.a;
            }
            case 2: {
                final app.coroutine.tasks.ApiClient apiClient3 = (app.coroutine.tasks.ApiClient) this.first;
                final a1.l0_2 dataStore3 = (a1.l0_2) this.second;
                final s4.y_2 navController3 = (s4.y_2) this.third;

                s4.j_2 backStackEntry4 = (s4.j_2) backStackEntry;
                w0.e0_2 composer4 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry4.getClass();

                composer = composer4;
                boolean changed5 = composer.h(navController3);
                Object rememberedValue5 = composer.L();
                if (changed5 || rememberedValue5 == w0.j_2.a) {
                    rememberedValue5 = new app.content.RouteBuilder(navController3, 7);
                    composer.h0(rememberedValue5);
                }
                app.content.DialogComponents.ProfileScreen(apiClient3, dataStore3, (s9.l_2) rememberedValue5, composer, 64);
                return f9.w_2.a;
            }
            case 3: {
                final app.coroutine.tasks.ApiClient apiClient4 = (app.coroutine.tasks.ApiClient) this.first;
                final a1.l0_2 dataStore4 = (a1.l0_2) this.second;
                final s4.y_2 navController4 = (s4.y_2) this.third;
                s4.j_2 backStackEntry5 = (s4.j_2) backStackEntry;
                w0.e0_2 composer5 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry5.getClass();

                composer = composer5;

                boolean changed6 = composer.h(navController4);
                Object rememberedValue6 = composer.L();
                if (changed6 || rememberedValue6 == w0.j_2.a) {
                    rememberedValue6 = new app.content.RouteBuilder(navController4, 4);
                    composer.h0(rememberedValue6);
                }
                s9.l_2 onCategorySelected = (s9.l_2) rememberedValue6;

                boolean changed7 = composer.h(navController4);
                Object rememberedValue7 = composer.L();
                if (changed7 || rememberedValue7 == w0.j_2.a) {
                    rememberedValue7 = new app.content.NavigateAction(navController4, 14);
                    composer.h0(rememberedValue7);
                }
                s9.a_2 onTagsClick = (s9.a_2) rememberedValue7;
                // Unlike the other routes, this call takes the flags first and dataStore before
                // apiClient.
                app.content.DialogComponents.CategoryScreen(64, dataStore4, apiClient4, onTagsClick, onCategorySelected, composer);
                return f9.w_2.a;
            }
            case 4: {
                final app.coroutine.tasks.ApiClient apiClient5 = (app.coroutine.tasks.ApiClient) this.first;
                final a1.l0_2 dataStore5 = (a1.l0_2) this.second;
                final s4.y_2 navController5 = (s4.y_2) this.third;
                s4.j_2 backStackEntry6 = (s4.j_2) backStackEntry;
                w0.e0_2 composer6 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry6.getClass();

                composer = composer6;

                BaseBundle bundle2 = ((s4.j_2) backStackEntry6).b();
                long contentId2 = bundle2 != null ? bundle2.getLong("contentId") : 0L;
                BaseBundle bundle3 = ((s4.j_2) backStackEntry6).b();
                // A missing title reaches the screen as "", never null.
                final String string = bundle3 != null ? bundle3.getString("title") : null;
                BaseBundle bundle4 = ((s4.j_2) backStackEntry6).b();
                // pricePoints falls back to 0 when the bundle or the key is absent.
                int pricePoints = bundle4 != null ? bundle4.getInt("pricePoints") : 0;

                boolean changed8 = composer.h(navController5);
                Object rememberedValue8 = composer.L();
                if (changed8 || rememberedValue8 == w0.j_2.a) {
                    rememberedValue8 = new app.content.NavigateAction(navController5, 15);
                    composer.h0(rememberedValue8);
                }
                s9.a_2 onBack = (s9.a_2) rememberedValue8;

                app.content.DialogComponents.PointsPurchaseScreen(contentId2, string == null ? "" : string, pricePoints, apiClient5, dataStore5, onBack, composer, 32768);
                return f9.w_2.a;
            }
            case 5: {
                final app.coroutine.tasks.ApiClient apiClient6 = (app.coroutine.tasks.ApiClient) this.first;
                final a1.l0_2 dataStore6 = (a1.l0_2) this.second;
                final s4.y_2 navController6 = (s4.y_2) this.third;
                s4.j_2 backStackEntry7 = (s4.j_2) backStackEntry;
                w0.e0_2 composer7 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry7.getClass();

                composer = composer7;
                BaseBundle bundle5 = ((s4.j_2) backStackEntry7).b();
                // A missing bundle feeds null into this comparison along with the "redeem"
                // literal.
                boolean isRedeem = t9.j_2.a(bundle5 != null ? bundle5.getString("mode") : null, "redeem");

                boolean changed9 = composer.h(navController6);
                Object rememberedValue9 = composer.L();
                if (changed9 || rememberedValue9 == w0.j_2.a) {
                    rememberedValue9 = new app.content.RouteBuilder(navController6, 5);
                    composer.h0(rememberedValue9);
                }
                s9.l_2 onBack2 = (s9.l_2) rememberedValue9;
                app.content.DialogComponents.RedeemCardScreen(isRedeem, apiClient6, dataStore6, onBack2, composer, 512);
                return f9.w_2.a;
            }
            case 6: {
                final app.coroutine.tasks.ApiClient apiClient7 = (app.coroutine.tasks.ApiClient) this.first;
                final a1.l0_2 dataStore7 = (a1.l0_2) this.second;
                final s4.y_2 navController7 = (s4.y_2) this.third;
                s4.j_2 backStackEntry8 = (s4.j_2) backStackEntry;
                w0.e0_2 composer8 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();
                backStackEntry8.getClass();

                composer = composer8;

                // Read the list arguments; non-positive ids mean "not set"
                BaseBundle bundle6 = ((s4.j_2) backStackEntry8).b();
                String title = bundle6 != null ? bundle6.getString("title") : null;
                if (title == null) {
                    title = "";
                }

                BaseBundle bundle7 = ((s4.j_2) backStackEntry8).b();
                Long categoryId = null;
                if (bundle7 != null) {
                    // getLong yields 0 for an absent key, so absent, 0 and negative ids all end up
                    // null. For example, 42 stays 42 and -1 becomes null.
                    long categoryIdLong = bundle7.getLong("categoryId");
                    if (categoryIdLong > 0) {
                        categoryId = categoryIdLong;
                    }
                }

                BaseBundle bundle8 = ((s4.j_2) backStackEntry8).b();
                Long tagId = null;
                if (bundle8 != null) {
                    long tagIdLong = bundle8.getLong("tagId");
                    if (tagIdLong > 0) {
                        tagId = tagIdLong;
                    }
                }

                boolean changed10 = composer.h(navController7);
                Object rememberedValue10 = composer.L();
                if (changed10 || rememberedValue10 == w0.j_2.a) {
                    rememberedValue10 = new app.content.RouteBuilder(navController7, 8);
                    composer.h0(rememberedValue10);
                }
                s9.l_2 onBack3 = (s9.l_2) rememberedValue10;

                app.content.DialogComponents.ContentListScreen(title, categoryId, tagId, apiClient7, dataStore7, onBack3, composer, 32768);
                return f9.w_2.a;
            }
            case 7: {
                app.coroutine.tasks.ApiClient apiClient8 = (app.coroutine.tasks.ApiClient) this.first;
                a1.l0_2 authRepository = (a1.l0_2) this.second;
                final s4.y_2 navController8 = (s4.y_2) this.third;
                final s4.j_2 entry2 = (s4.j_2) backStackEntry;
                final w0.e0_2 composer9 = (w0.e0_2) rawComposer;
                ((Integer) rawChanged).intValue();

                entry2.getClass();
                BaseBundle bundle9 = entry2.b();
                // A missing keyword becomes an empty string
                String keyword = bundle9 != null ? bundle9.getString("keyword") : null;
                if (keyword == null) {
                    keyword = "";
                }

                boolean changed11 = composer9.h(navController8);
                Object rememberedValue11 = composer9.L();
                if (changed11 || rememberedValue11 == w0.j_2.a) {
                    rememberedValue11 = new app.content.RouteBuilder(navController8, 3);
                    composer9.h0(rememberedValue11);
                }
                s9.l_2 onBack4 = (s9.l_2) rememberedValue11;

                app.content.DialogComponents.SearchScreen(keyword, apiClient8, authRepository, onBack4, composer9, 512);
                return f9.w_2.a;
            }
            default: {
                // In this branch the first parameter is a content scope, not a back-stack entry.
                FilterState state = (FilterState) this.first;
                s9.a_2 onDismiss = (s9.a_2) this.second;
                s9.a_2 onConfirm = (s9.a_2) this.third;
                f5.u_2 contentScope = (f5.u_2) backStackEntry;
                w0.e0_2 composer10 = (w0.e0_2) rawComposer;
                int intValue = ((Integer) rawChanged).intValue();
                contentScope.getClass();
                // The dialog is emitted only when this check passes. Otherwise composer.R() runs
                // and nothing is drawn.
                if (composer10.O(intValue & 1, (intValue & 17) != 16)) {
                    // The state must be a SuccessState holding a Membership, or these casts throw
                    // ClassCastException.
                    SuccessState successState = (SuccessState) state;
                    boolean isMember = ((Membership) successState.data).isMember;
                    // Title and prompt switch on isMember, so members see the renewal wording.
                    DialogComponents.ConfirmDialog(
                            isMember ? "续费会员" : "激活会员",
                            isMember ? "输入会员卡密，延长会员有效期" : "输入会员卡密，开通会员权益",
                            vb.b_2.G(),
                            t1.y_2.c(574136681),
                            onDismiss,
                            onConfirm,
                            composer10,
                            3072
                    );
                } else {
                    composer10.R();
                }
                return f9.w_2.a;
            }
        }
    }
}
