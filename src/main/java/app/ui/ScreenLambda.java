/*
 * Registers the app's screens on a Wear Compose navigation graph. With kind 4, invoke receives the
 * NavGraphBuilder and adds fourteen routes. Each route has a pattern, its typed path arguments, an
 * empty deep-link list and a composable content lambda built from the constructor values, so the
 * screens share one NavController and, where they take them, one ApiClient and DataStore. Only the
 * home and info routes receive the MutableState. Any other kind returns Unit without reading the
 * receiver or the fields.
 */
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
    /**
     * For kind 4, owner must be an ApiClient, state a DataStore, navigator a NavController and
     * callback a MutableState.
     */
    public final Object owner, state, navigator, callback;

    public ScreenLambda(Object owner, Object state, Object navigator, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Only kind 4 has a body; every other value reaches the final return of Unit.
        switch (kind) {
            // Registers every route on the NavHost. Each {name} in a route pattern must match a
            // NamedNavArgument of the same name in its list. Routes without placeholders pass empty
            // lists for arguments.
            case 4: {
                // These casts, including the receiver cast, run before any route is added, so a
                // wrong type throws ClassCastException while the graph is still unchanged.
                ApiClient api = (ApiClient) owner;
                DataStore dataStore = (DataStore) state;
                NavController nav = (NavController) navigator;
                MutableState infoState = (MutableState) callback;
                NavGraphBuilder graph = (NavGraphBuilder) receiver;
                // getClass() only dereferences the receiver: a null builder throws
                // NullPointerException here, before any route exists.
                graph.getClass();
                // Home is the only route whose content receives all four values.
                app.ui.RouteBuilder home = new app.ui.RouteBuilder(api, dataStore, nav, infoState, 2);
                // Each content lambda is wrapped in a ComposableLambdaImpl with its own integer
                // key and cast to Function3, the compiled form of a composable that takes the
                // back-stack entry.
                NavGraphBuilderKt.composable(graph, "home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(1880211872, true, home));
                // The search-entry content gets only the NavController; InfoLambda with 1 instead
                // of 0 later builds the product-detail content.
                app.content.InfoLambda searchEntry = new app.content.InfoLambda(nav, 0);
                NavGraphBuilderKt.composable(graph, "search-entry", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1910294121, true, searchEntry));
                // Each argument sets its type, then reads it back and falls back to StringType if
                // null. A LongType argument therefore keeps LongType only because the value was set
                // just before.
                NavArgumentBuilder titleBuilder = new NavArgumentBuilder();
                titleBuilder.setType(NavType.StringType);
                NavType titleNavType = titleBuilder.getType();
                if (titleNavType == null)
                    titleNavType = NavType.StringType;
                // Only the type is set on each NavArgument; no default value or nullable flag is
                // configured anywhere in this graph.
                NavArgument titleArg = new NavArgument.Builder().setType(titleNavType).build();
                // The array order only fixes the list order; arguments are matched to the {title},
                // {categoryId} and {tagId} placeholders by name.
                NamedNavArgument[] args = new NamedNavArgument[3];
                args[0] = new NamedNavArgument("title", titleArg);
                NavArgumentBuilder categoryIdBuilder = new NavArgumentBuilder();
                categoryIdBuilder.setType(NavType.LongType);
                NavType categoryIdNavType = categoryIdBuilder.getType();
                if (categoryIdNavType == null)
                    categoryIdNavType = NavType.StringType;
                NavArgument categoryIdArg = new NavArgument.Builder().setType(categoryIdNavType).build();
                args[1] = new NamedNavArgument("categoryId", categoryIdArg);
                NavArgumentBuilder tagIdBuilder = new NavArgumentBuilder();
                tagIdBuilder.setType(NavType.LongType);
                NavType tagIdNavType = tagIdBuilder.getType();
                if (tagIdNavType == null)
                    tagIdNavType = NavType.StringType;
                NavArgument tagIdArg = new NavArgument.Builder().setType(tagIdNavType).build();
                args[2] = new NamedNavArgument("tagId", tagIdArg);
                // Example: navigating to list/News/3/0 yields title "News", categoryId 3L and
                // tagId 0L; both numeric segments must parse as longs.
                List categoryArgs = CollectionsKt.listOf(args);
                // The last ScreenContentLambda argument takes each value from 0 to 7 exactly once
                // in this graph: 6 here, 7 for search, 0 detail, 1 favorites, 2 purchases, 3
                // announcements, 4 purchase and 5 code.
                ScreenContentLambda categoryListRoute = new ScreenContentLambda(api, dataStore, nav, 6);
                NavGraphBuilderKt.composable(graph, "list/{title}/{categoryId}/{tagId}", categoryArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-84658344, true, categoryListRoute));
                NavArgumentBuilder keywordBuilder = new NavArgumentBuilder();
                keywordBuilder.setType(NavType.StringType);
                NavType keywordNavType = keywordBuilder.getType();
                if (keywordNavType == null)
                    keywordNavType = NavType.StringType;
                NavArgument keywordArg = new NavArgument.Builder().setType(keywordNavType).build();
                // Each placeholder fills one path segment, so a keyword that contains a slash must
                // be encoded by whoever builds the search route.
                List searchArgs = CollectionsKt.listOf(new NamedNavArgument("keyword", keywordArg));
                ScreenContentLambda searchResultRoute = new ScreenContentLambda(api, dataStore, nav, 7);
                NavGraphBuilderKt.composable(graph, "search/{keyword}", searchArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(1740977433, true, searchResultRoute));
                // contentId is LongType here and again in the purchase route, so both screens get
                // the id as a Long.
                NavArgumentBuilder contentIdBuilder = new NavArgumentBuilder();
                contentIdBuilder.setType(NavType.LongType);
                NavType contentIdNavType = contentIdBuilder.getType();
                if (contentIdNavType == null)
                    contentIdNavType = NavType.StringType;
                NavArgument contentIdArg = new NavArgument.Builder().setType(contentIdNavType).build();
                NamedNavArgument[] details = new NamedNavArgument[2];
                details[0] = new NamedNavArgument("contentId", contentIdArg);
                NavArgumentBuilder detailTitleBuilder = new NavArgumentBuilder();
                detailTitleBuilder.setType(NavType.StringType);
                NavType detailTitleNavType = detailTitleBuilder.getType();
                if (detailTitleNavType == null)
                    detailTitleNavType = NavType.StringType;
                NavArgument detailTitleArg = new NavArgument.Builder().setType(detailTitleNavType).build();
                // "title" appears in several routes. Each route gets its own NamedNavArgument, so
                // changing one does not affect the others.
                details[1] = new NamedNavArgument("title", detailTitleArg);
                // Example: detail/42/Intro gives contentId 42L and title "Intro".
                List detailArgs = CollectionsKt.listOf(details);
                ScreenContentLambda detailRoute = new ScreenContentLambda(api, dataStore, nav, 0);
                NavGraphBuilderKt.composable(graph, "detail/{contentId}/{title}", detailArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-728354086, true, detailRoute));
                // Favorites and purchases take no arguments; their content gets the same
                // ApiClient, DataStore and NavController as the other ScreenContentLambda routes.
                ScreenContentLambda favorites = new ScreenContentLambda(api, dataStore, nav, 1);
                NavGraphBuilderKt.composable(graph, "favorites", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(1097281691, true, favorites));
                ScreenContentLambda purchases = new ScreenContentLambda(api, dataStore, nav, 2);
                NavGraphBuilderKt.composable(graph, "purchases", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1372049828, true, purchases));
                // The info, products and product-detail routes each declare their own String
                // argument named type.
                NavArgumentBuilder typeBuilder = new NavArgumentBuilder();
                typeBuilder.setType(NavType.StringType);
                NavType typeNavType = typeBuilder.getType();
                if (typeNavType == null)
                    typeNavType = NavType.StringType;
                NavArgument typeArg = new NavArgument.Builder().setType(typeNavType).build();
                List infoArgs = CollectionsKt.listOf(new NamedNavArgument("type", typeArg));
                // The info content gets the NavController and the MutableState but neither the
                // ApiClient nor the DataStore.
                ComposeLambda infoRoute = new ComposeLambda(6, nav, infoState);
                NavGraphBuilderKt.composable(graph, "info/{type}", infoArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(453585949, true, infoRoute));
                ScreenContentLambda announcements = new ScreenContentLambda(api, dataStore, nav, 3);
                NavGraphBuilderKt.composable(graph, "announcements", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-2015745570, true, announcements));
                // announcementId is LongType, so the announcement route needs an id segment that
                // parses as a long, for example announcement/7/Hello.
                NavArgumentBuilder announcementIdBuilder = new NavArgumentBuilder();
                announcementIdBuilder.setType(NavType.LongType);
                NavType announcementIdNavType = announcementIdBuilder.getType();
                if (announcementIdNavType == null)
                    announcementIdNavType = NavType.StringType;
                NavArgument announcementIdArg = new NavArgument.Builder().setType(announcementIdNavType).build();
                NamedNavArgument[] announceDetails = new NamedNavArgument[2];
                announceDetails[0] = new NamedNavArgument("announcementId", announcementIdArg);
                NavArgumentBuilder announcementTitleBuilder = new NavArgumentBuilder();
                announcementTitleBuilder.setType(NavType.StringType);
                NavType announcementTitleNavType = announcementTitleBuilder.getType();
                if (announcementTitleNavType == null)
                    announcementTitleNavType = NavType.StringType;
                NavArgument announcementTitleArg = new NavArgument.Builder().setType(announcementTitleNavType).build();
                announceDetails[1] = new NamedNavArgument("title", announcementTitleArg);
                List announceArgs = CollectionsKt.listOf(announceDetails);
                // NoticeLambda content takes the ApiClient and NavController but no DataStore; the
                // products route builds it with 1 instead of 0.
                app.content.NoticeLambda announcementRoute = new app.content.NoticeLambda(api, nav, 0);
                NavGraphBuilderKt.composable(graph, "announcement/{announcementId}/{title}", announceArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-190109793, true, announcementRoute));
                NavArgumentBuilder productsTypeBuilder = new NavArgumentBuilder();
                productsTypeBuilder.setType(NavType.StringType);
                NavType productsTypeNavType = productsTypeBuilder.getType();
                if (productsTypeNavType == null)
                    productsTypeNavType = NavType.StringType;
                NavArgument productsTypeArg = new NavArgument.Builder().setType(productsTypeNavType).build();
                List productsArgs = CollectionsKt.listOf(new NamedNavArgument("type", productsTypeArg));
                app.content.NoticeLambda productsRoute = new app.content.NoticeLambda(api, nav, 1);
                NavGraphBuilderKt.composable(graph, "products/{type}", productsArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1282362851, true, productsRoute));
                NavArgumentBuilder productTitleBuilder = new NavArgumentBuilder();
                productTitleBuilder.setType(NavType.StringType);
                NavType productTitleNavType = productTitleBuilder.getType();
                if (productTitleNavType == null)
                    productTitleNavType = NavType.StringType;
                NavArgument productTitleArg = new NavArgument.Builder().setType(productTitleNavType).build();
                // The five String arguments map to the five placeholders of product-detail. Each
                // value fills one segment, so values containing slashes, such as full URLs, must
                // be encoded before the route is built.
                NamedNavArgument[] productDetails = new NamedNavArgument[5];
                productDetails[0] = new NamedNavArgument("title", productTitleArg);
                NavArgumentBuilder summaryBuilder = new NavArgumentBuilder();
                summaryBuilder.setType(NavType.StringType);
                NavType summaryNavType = summaryBuilder.getType();
                if (summaryNavType == null)
                    summaryNavType = NavType.StringType;
                NavArgument summaryArg = new NavArgument.Builder().setType(summaryNavType).build();
                productDetails[1] = new NamedNavArgument("summary", summaryArg);
                NavArgumentBuilder qrUrlBuilder = new NavArgumentBuilder();
                qrUrlBuilder.setType(NavType.StringType);
                NavType qrUrlNavType = qrUrlBuilder.getType();
                if (qrUrlNavType == null)
                    qrUrlNavType = NavType.StringType;
                NavArgument qrUrlArg = new NavArgument.Builder().setType(qrUrlNavType).build();
                productDetails[2] = new NamedNavArgument("qrUrl", qrUrlArg);
                NavArgumentBuilder purchaseUrlBuilder = new NavArgumentBuilder();
                purchaseUrlBuilder.setType(NavType.StringType);
                NavType purchaseUrlNavType = purchaseUrlBuilder.getType();
                if (purchaseUrlNavType == null)
                    purchaseUrlNavType = NavType.StringType;
                NavArgument purchaseUrlArg = new NavArgument.Builder().setType(purchaseUrlNavType).build();
                productDetails[3] = new NamedNavArgument("purchaseUrl", purchaseUrlArg);
                NavArgumentBuilder productTypeBuilder = new NavArgumentBuilder();
                productTypeBuilder.setType(NavType.StringType);
                NavType productTypeNavType = productTypeBuilder.getType();
                if (productTypeNavType == null)
                    productTypeNavType = NavType.StringType;
                NavArgument productTypeArg = new NavArgument.Builder().setType(productTypeNavType).build();
                productDetails[4] = new NamedNavArgument("type", productTypeArg);
                List productDetailArgs = CollectionsKt.listOf(productDetails);
                // Apart from the back-stack entry, this content receives only the NavController.
                app.content.InfoLambda productDetailRoute = new app.content.InfoLambda(nav, 1);
                NavGraphBuilderKt.composable(graph, "product-detail/{title}/{summary}/{qrUrl}/{purchaseUrl}/{type}", productDetailArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(543272926, true, productDetailRoute));
                NavArgumentBuilder purchaseContentIdBuilder = new NavArgumentBuilder();
                purchaseContentIdBuilder.setType(NavType.LongType);
                NavType purchaseContentIdNavType = purchaseContentIdBuilder.getType();
                if (purchaseContentIdNavType == null)
                    purchaseContentIdNavType = NavType.StringType;
                NavArgument purchaseContentIdArg = new NavArgument.Builder().setType(purchaseContentIdNavType).build();
                NamedNavArgument[] purchaseArgs = new NamedNavArgument[3];
                purchaseArgs[0] = new NamedNavArgument("contentId", purchaseContentIdArg);
                NavArgumentBuilder purchaseTitleBuilder = new NavArgumentBuilder();
                purchaseTitleBuilder.setType(NavType.StringType);
                NavType purchaseTitleNavType = purchaseTitleBuilder.getType();
                if (purchaseTitleNavType == null)
                    purchaseTitleNavType = NavType.StringType;
                NavArgument purchaseTitleArg = new NavArgument.Builder().setType(purchaseTitleNavType).build();
                purchaseArgs[1] = new NamedNavArgument("title", purchaseTitleArg);
                // pricePoints is the only IntType argument in the graph: purchase/42/Title/100
                // gives contentId 42L, title "Title" and pricePoints 100, and the last segment
                // must parse as an int.
                NavArgumentBuilder pricePointsBuilder = new NavArgumentBuilder();
                pricePointsBuilder.setType(NavType.IntType);
                NavType pricePointsNavType = pricePointsBuilder.getType();
                if (pricePointsNavType == null)
                    pricePointsNavType = NavType.StringType;
                NavArgument pricePointsArg = new NavArgument.Builder().setType(pricePointsNavType).build();
                purchaseArgs[2] = new NamedNavArgument("pricePoints", pricePointsArg);
                List purchaseRouteArgs = CollectionsKt.listOf(purchaseArgs);
                // Purchase shares the contentId name and Long type with the detail route but adds
                // a price segment, so the two patterns cannot be swapped.
                ScreenContentLambda purchaseDetailRoute = new ScreenContentLambda(api, dataStore, nav, 4);
                NavGraphBuilderKt.composable(graph, "purchase/{contentId}/{title}/{pricePoints}", purchaseRouteArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-1926058593, true, purchaseDetailRoute));
                NavArgumentBuilder modeBuilder = new NavArgumentBuilder();
                modeBuilder.setType(NavType.StringType);
                NavType modeNavType = modeBuilder.getType();
                if (modeNavType == null)
                    modeNavType = NavType.StringType;
                NavArgument modeArg = new NavArgument.Builder().setType(modeNavType).build();
                // mode is a plain String segment; the code content gets the same three values as
                // the other ScreenContentLambda routes.
                List codeArgs = CollectionsKt.listOf(new NamedNavArgument("mode", modeArg));
                ScreenContentLambda codeRoute = new ScreenContentLambda(api, dataStore, nav, 5);
                // code/{mode} is the last route added; after it the builder lambda returns Unit
                // and carries no data back.
                NavGraphBuilderKt.composable(graph, "code/{mode}", codeArgs, CollectionsKt.emptyList(), (Function3) new ComposableLambdaImpl(-100422816, true, codeRoute));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
