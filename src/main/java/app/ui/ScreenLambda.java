package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.wear.compose.navigation.NavGraphBuilderKt;

import app.coroutine.tasks.ApiClient;
import app.content.ScreenContentLambda;
import app.coroutines.ComposeLambda;
import common.DataStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * One Function1 whose body depends on kind; owner, state, navigator and callback change meaning
 * and type per kind, and each case casts them as it needs. A kind value paired with the wrong
 * constructor arguments fails with a ClassCastException on the first invoke. Kind 4 builds the
 * app's navigation graph; the kinds that R8 merged in from library code are in ScreenLambdaCases.
 */
public final class ScreenLambda implements Function1 {
    // Selects which of the lambda bodies sharing this class runs.
    public final int kind;
    public final Object owner, state, navigator, callback;

    public ScreenLambda(Object owner, Object state, Object navigator, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            // Registers every route on the NavHost. Each {name} in a route pattern must match a
            // NamedArg of the same name in its list. Routes without placeholders pass null for
            // arguments.
            case 4: {
                ApiClient api = (ApiClient) owner;
                DataStore dataStore = (DataStore) state;
                NavController nav = (NavController) navigator;
                MutableState initialQuery = (MutableState) callback;
                NavGraphBuilder NavHost = (NavGraphBuilder) p0;
                NavHost.getClass();
                app.ui.RouteBuilder home = new app.ui.RouteBuilder(api, dataStore, nav, initialQuery, 2);
                NavGraphBuilderKt.composable(NavHost, "home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(1880211872, true, home));
                app.content.InfoLambda searchEntry = new app.content.InfoLambda(nav, 0);
                NavGraphBuilderKt.composable(NavHost, "search-entry", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1910294121, true, searchEntry));
                // Each argument sets its type, then reads it back and falls back to DEFAULT if
                // null. An ID-typed argument therefore keeps ID only because the value was set
                // just before.
                NavArgumentBuilder argTitle = new NavArgumentBuilder();
                argTitle.setType(NavType.StringType);
                NavType a = argTitle.getType();
                if (a == null)
                    a = NavType.StringType;
                NavArgument argTitle2 = new NavArgument.Builder().setType(a).build();
                NamedNavArgument[] args = new NamedNavArgument[3];
                args[0] = new NamedNavArgument("title", argTitle2);
                NavArgumentBuilder argCategoryId = new NavArgumentBuilder();
                argCategoryId.setType(NavType.LongType);
                NavType a1 = argCategoryId.getType();
                if (a1 == null)
                    a1 = NavType.StringType;
                NavArgument argCategoryId2 = new NavArgument.Builder().setType(a1).build();
                args[1] = new NamedNavArgument("categoryId", argCategoryId2);
                NavArgumentBuilder argTagId = new NavArgumentBuilder();
                argTagId.setType(NavType.LongType);
                NavType a2 = argTagId.getType();
                if (a2 == null)
                    a2 = NavType.StringType;
                NavArgument argTagId2 = new NavArgument.Builder().setType(a2).build();
                args[2] = new NamedNavArgument("tagId", argTagId2);
                // listOf keeps array order: title, categoryId, tagId, the same order as in the
                // route pattern.
                List categoryArgs = CollectionsKt.listOf(args);
                ScreenContentLambda categoryListRoute = new ScreenContentLambda(api, dataStore, nav, 6);
                NavGraphBuilderKt.composable(NavHost, "list/{title}/{categoryId}/{tagId}", categoryArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-84658344, true, categoryListRoute));
                NavArgumentBuilder argKeyword = new NavArgumentBuilder();
                argKeyword.setType(NavType.StringType);
                NavType a3 = argKeyword.getType();
                if (a3 == null)
                    a3 = NavType.StringType;
                NavArgument argKeyword2 = new NavArgument.Builder().setType(a3).build();
                List searchArgs = CollectionsKt.listOf(new NamedNavArgument("keyword", argKeyword2));
                ScreenContentLambda searchResultRoute = new ScreenContentLambda(api, dataStore, nav, 7);
                NavGraphBuilderKt.composable(NavHost, "search/{keyword}", searchArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(1740977433, true, searchResultRoute));
                NavArgumentBuilder argContentId = new NavArgumentBuilder();
                argContentId.setType(NavType.LongType);
                NavType a4 = argContentId.getType();
                if (a4 == null)
                    a4 = NavType.StringType;
                NavArgument argContentId2 = new NavArgument.Builder().setType(a4).build();
                NamedNavArgument[] details = new NamedNavArgument[2];
                details[0] = new NamedNavArgument("contentId", argContentId2);
                NavArgumentBuilder argTitle3 = new NavArgumentBuilder();
                argTitle3.setType(NavType.StringType);
                NavType a5 = argTitle3.getType();
                if (a5 == null)
                    a5 = NavType.StringType;
                NavArgument argTitle4 = new NavArgument.Builder().setType(a5).build();
                // "title" appears in several routes. Each route gets its own NamedArg, so changing
                // one does not affect the others.
                details[1] = new NamedNavArgument("title", argTitle4);
                List detailArgs = CollectionsKt.listOf(details);
                ScreenContentLambda detailRoute = new ScreenContentLambda(api, dataStore, nav, 0);
                NavGraphBuilderKt.composable(NavHost, "detail/{contentId}/{title}", detailArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-728354086, true, detailRoute));
                ScreenContentLambda favorites = new ScreenContentLambda(api, dataStore, nav, 1);
                NavGraphBuilderKt.composable(NavHost, "favorites", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(1097281691, true, favorites));
                ScreenContentLambda purchases = new ScreenContentLambda(api, dataStore, nav, 2);
                NavGraphBuilderKt.composable(NavHost, "purchases", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1372049828, true, purchases));
                NavArgumentBuilder argType = new NavArgumentBuilder();
                argType.setType(NavType.StringType);
                NavType a6 = argType.getType();
                if (a6 == null)
                    a6 = NavType.StringType;
                NavArgument argType2 = new NavArgument.Builder().setType(a6).build();
                List infoArgs = CollectionsKt.listOf(new NamedNavArgument("type", argType2));
                ComposeLambda infoRoute = new ComposeLambda(6, nav, initialQuery);
                NavGraphBuilderKt.composable(NavHost, "info/{type}", infoArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(453585949, true, infoRoute));
                ScreenContentLambda announcements = new ScreenContentLambda(api, dataStore, nav, 3);
                NavGraphBuilderKt.composable(NavHost, "announcements", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-2015745570, true, announcements));
                NavArgumentBuilder argAnnouncementId = new NavArgumentBuilder();
                argAnnouncementId.setType(NavType.LongType);
                NavType a7 = argAnnouncementId.getType();
                if (a7 == null)
                    a7 = NavType.StringType;
                NavArgument argAnnouncementId2 = new NavArgument.Builder().setType(a7).build();
                NamedNavArgument[] announceDetails = new NamedNavArgument[2];
                announceDetails[0] = new NamedNavArgument("announcementId", argAnnouncementId2);
                NavArgumentBuilder argTitle5 = new NavArgumentBuilder();
                argTitle5.setType(NavType.StringType);
                NavType a8 = argTitle5.getType();
                if (a8 == null)
                    a8 = NavType.StringType;
                NavArgument argTitle6 = new NavArgument.Builder().setType(a8).build();
                announceDetails[1] = new NamedNavArgument("title", argTitle6);
                List announceArgs = CollectionsKt.listOf(announceDetails);
                app.content.NoticeLambda announcementRoute = new app.content.NoticeLambda(api, nav, 0);
                NavGraphBuilderKt.composable(NavHost, "announcement/{announcementId}/{title}", announceArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-190109793, true, announcementRoute));
                NavArgumentBuilder argType3 = new NavArgumentBuilder();
                argType3.setType(NavType.StringType);
                NavType a9 = argType3.getType();
                if (a9 == null)
                    a9 = NavType.StringType;
                NavArgument argType4 = new NavArgument.Builder().setType(a9).build();
                List productsArgs = CollectionsKt.listOf(new NamedNavArgument("type", argType4));
                app.content.NoticeLambda productsRoute = new app.content.NoticeLambda(api, nav, 1);
                NavGraphBuilderKt.composable(NavHost, "products/{type}", productsArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1282362851, true, productsRoute));
                NavArgumentBuilder argTitle7 = new NavArgumentBuilder();
                argTitle7.setType(NavType.StringType);
                NavType a10 = argTitle7.getType();
                if (a10 == null)
                    a10 = NavType.StringType;
                NavArgument argTitle8 = new NavArgument.Builder().setType(a10).build();
                // Five arguments, one per placeholder in the product-detail pattern. Adding a
                // placeholder means growing this array too.
                NamedNavArgument[] productDetails = new NamedNavArgument[5];
                productDetails[0] = new NamedNavArgument("title", argTitle8);
                NavArgumentBuilder argSummary = new NavArgumentBuilder();
                argSummary.setType(NavType.StringType);
                NavType a11 = argSummary.getType();
                if (a11 == null)
                    a11 = NavType.StringType;
                NavArgument argSummary2 = new NavArgument.Builder().setType(a11).build();
                productDetails[1] = new NamedNavArgument("summary", argSummary2);
                NavArgumentBuilder argQrUrl = new NavArgumentBuilder();
                argQrUrl.setType(NavType.StringType);
                NavType a12 = argQrUrl.getType();
                if (a12 == null)
                    a12 = NavType.StringType;
                NavArgument argQrUrl2 = new NavArgument.Builder().setType(a12).build();
                productDetails[2] = new NamedNavArgument("qrUrl", argQrUrl2);
                NavArgumentBuilder argPurchaseUrl = new NavArgumentBuilder();
                argPurchaseUrl.setType(NavType.StringType);
                NavType a13 = argPurchaseUrl.getType();
                if (a13 == null)
                    a13 = NavType.StringType;
                NavArgument argPurchaseUrl2 = new NavArgument.Builder().setType(a13).build();
                productDetails[3] = new NamedNavArgument("purchaseUrl", argPurchaseUrl2);
                NavArgumentBuilder argType5 = new NavArgumentBuilder();
                argType5.setType(NavType.StringType);
                NavType a18 = argType5.getType();
                if (a18 == null)
                    a18 = NavType.StringType;
                NavArgument argType6 = new NavArgument.Builder().setType(a18).build();
                productDetails[4] = new NamedNavArgument("type", argType6);
                List productDetailArgs = CollectionsKt.listOf(productDetails);
                app.content.InfoLambda productDetailRoute = new app.content.InfoLambda(nav, 1);
                NavGraphBuilderKt.composable(NavHost, "product-detail/{title}/{summary}/{qrUrl}/{purchaseUrl}/{type}", productDetailArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(543272926, true, productDetailRoute));
                NavArgumentBuilder argContentId3 = new NavArgumentBuilder();
                argContentId3.setType(NavType.LongType);
                NavType a14 = argContentId3.getType();
                if (a14 == null)
                    a14 = NavType.StringType;
                NavArgument argContentId4 = new NavArgument.Builder().setType(a14).build();
                NamedNavArgument[] purchaseArgs = new NamedNavArgument[3];
                purchaseArgs[0] = new NamedNavArgument("contentId", argContentId4);
                NavArgumentBuilder argTitle9 = new NavArgumentBuilder();
                argTitle9.setType(NavType.StringType);
                NavType a15 = argTitle9.getType();
                if (a15 == null)
                    a15 = NavType.StringType;
                NavArgument argTitle10 = new NavArgument.Builder().setType(a15).build();
                purchaseArgs[1] = new NamedNavArgument("title", argTitle10);
                NavArgumentBuilder argPricePoints = new NavArgumentBuilder();
                argPricePoints.setType(NavType.IntType);
                NavType a16 = argPricePoints.getType();
                if (a16 == null)
                    a16 = NavType.StringType;
                NavArgument argPricePoints2 = new NavArgument.Builder().setType(a16).build();
                purchaseArgs[2] = new NamedNavArgument("pricePoints", argPricePoints2);
                List purchaseRouteArgs = CollectionsKt.listOf(purchaseArgs);
                ScreenContentLambda purchaseDetailRoute = new ScreenContentLambda(api, dataStore, nav, 4);
                NavGraphBuilderKt.composable(NavHost, "purchase/{contentId}/{title}/{pricePoints}", purchaseRouteArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1926058593, true, purchaseDetailRoute));
                NavArgumentBuilder argMode = new NavArgumentBuilder();
                argMode.setType(NavType.StringType);
                NavType a17 = argMode.getType();
                if (a17 == null)
                    a17 = NavType.StringType;
                NavArgument argMode2 = new NavArgument.Builder().setType(a17).build();
                List codeArgs = CollectionsKt.listOf(new NamedNavArgument("mode", argMode2));
                ScreenContentLambda codeRoute = new ScreenContentLambda(api, dataStore, nav, 5);
                NavGraphBuilderKt.composable(NavHost, "code/{mode}", codeArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-100422816, true, codeRoute));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
