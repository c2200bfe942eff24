package app.ui;

import androidx.wear.compose.navigation.NavGraphBuilderKt;

import app.coroutine.tasks.ApiClient;
import app.content.ComposableSingletons;
import app.content.FilterState;
import app.content.PagedContentUiState;
import app.content.ScreenContentLambda;
import app.lazylist2.LazyListScope;
import cache.CacheCallback;
import cache.CacheHolder;
import cache.CacheOptions;
import cache.CacheStore;
import cache.CacheToken;
import cache.Logger;
import app.coroutines.ComposeLambda;
import composition.ComposableLambda;
import core.ArgBuilder;
import core.Flows;
import core.Scope;
import core.StateCell;
import core.StateUpdate;
import data.DataStore;
import drag.GestureHandler;
import drag.GestureMath;
import drag.GestureState;
import image.ImageRequest;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import routing.ArgType;
import routing.ArgValue;
import routing.GraphBuilder;
import routing.NamedArg;
import routing.NavController;
import state.MutableState;
import state.MutableStateHolder;
import state.Snapshot;
import state.ValueHolder;

import java.util.List;

/**
 * One Function1 whose body depends on kind; owner, state, navigator and callback change meaning
 * and type per kind, and each case casts them as it needs. A kind value paired with the wrong
 * constructor arguments fails with a ClassCastException on the first invoke.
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
            // Does work only while the owner is active. A fresh ScreenResult is returned either
            // way, so callers cannot tell whether a load was started.
            case 0: {
                AppState this$0 = (AppState) owner;
                CacheHolder obj = (CacheHolder) state;
                CacheOptions opts = (CacheOptions) navigator;
                CacheCallback cb = (CacheCallback) callback;
                Snapshot applyObserver = (Snapshot) p0;
                if (this$0.isActive()) {
                    DataStore ds = this$0.dataStore;
                    DescriptorSource ch = this$0.changeSource;
                    DescriptorSource sp = this$0.actionSource;
                    // The ref goes into the request empty and is filled only after load() returns.
                    // Anything that reads ref.element during load() sees null, not the token.
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    ImageRequest req = new ImageRequest(ds, ch, ref, 4);
                    CacheStore store = obj.store;
                    store.load(opts, cb, req, sp);
                    // The same token is put in three places (holder's tokenRef, the request's ref,
                    // the owner). Replacing one without the others leaves them pointing at
                    // different loads.
                    CacheToken entry = new CacheToken(obj, store);
                    obj.tokenRef.set(entry);
                    ref.element = entry;
                    this$0.token = entry;
                }
                return new app.ui.ScreenResult();
            }
            // Builds the list as a header item, a body chosen by the filter state, then a trailing
            // dialog item.
            case 1: {
                String page = (String) owner;
                ValueHolder state = (ValueHolder) this.state;
                Function1 navigate = (Function1) navigator;
                Function0 onRetry = (Function0) callback;
                LazyListScope LazyColumn = (LazyListScope) p0;
                LazyColumn.getClass();
                app.content.ActionHandler actionHandler = new app.content.ActionHandler(page, 7);
                LazyListScope.item(LazyColumn, new ComposableLambda(743714471, true, actionHandler));
                FilterState uiState = (FilterState) state.getValue();
                if (uiState instanceof app.content.ErrorState2) {
                    app.content.ErrorBanner errorBanner = new app.content.ErrorBanner(state, 0);
                    LazyListScope.item(LazyColumn, new ComposableLambda(-915574097, true, errorBanner));
                } else if (Intrinsics.areEqual(uiState, app.content.IdleState.INSTANCE)) {
                    LazyListScope.item(LazyColumn, ComposableSingletons.lambda28);
                } else {
                    // An unknown state logs and returns null instead of Unit. The trailing dialog
                    // item is then never added.
                    if (!(uiState instanceof app.content.SuccessState)) {
                        Logger.log();
                        return null;
                    }
                    // Reads the state again rather than reusing uiState. The cast assumes the
                    // value is still a SuccessState.
                    FilterState uiState2 = (FilterState) state.getValue();
                    uiState2.getClass();
                    List items = (List) ((app.content.SuccessState) uiState2).items;
                    // An empty success shows a single placeholder item instead of an empty list.
                    if (items.isEmpty()) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda29);
                    } else {
                        int size = items.size();
                        app.content.ItemListRow itemListRow = new app.content.ItemListRow(items, page, navigate);
                        LazyColumn.items(size, new ComposableLambda(1819294214, true, itemListRow));
                    }
                }
                app.content.DialogActionHandler dialogActionHandler = new app.content.DialogActionHandler(onRetry, 2);
                LazyListScope.item(LazyColumn, new ComposableLambda(332315216, true, dialogActionHandler));
                return Unit.INSTANCE;
            }
            // The order of checks decides what shows. Loading hides the list entirely. An error
            // takes the whole body only while the list is empty. Otherwise the list is drawn with
            // at most one footer.
            case 2: {
                ValueHolder page = (MutableState) owner;
                ValueHolder state = (MutableState) this.state;
                Function1 navigate = (Function1) navigator;
                Function0 onRetry = (Function0) callback;
                LazyListScope LazyColumn = (LazyListScope) p0;
                LazyColumn.getClass();
                // The error is read once, but isLoading, isLoadingMore and hasMore are read from
                // page each time they are tested.
                String error = ((PagedContentUiState) page.getValue()).error;
                LazyListScope.item(LazyColumn, ComposableSingletons.lambda18);
                if (((PagedContentUiState) page.getValue()).isLoading) {
                    LazyListScope.item(LazyColumn, ComposableSingletons.lambda19);
                } else if (error != null && ((List) state.getValue()).isEmpty()) {
                    app.content.ActionHandler actionHandler = new app.content.ActionHandler(error, 9);
                    LazyListScope.item(LazyColumn, new ComposableLambda(-1710473261, true, actionHandler));
                } else {
                    List items = (List) state.getValue();
                    int size = items.size();
                    app.content.ListItemContent listItemContent = new app.content.ListItemContent(0, items, navigate);
                    LazyColumn.items(size, new ComposableLambda(1819294214, true, listItemContent));
                    if (((PagedContentUiState) page.getValue()).isLoadingMore) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda20);
                    } else if (error != null && !((List) state.getValue()).isEmpty()) {
                        app.content.ActionHandler actionHandler = new app.content.ActionHandler(error, 10);
                        LazyListScope.item(LazyColumn, new ComposableLambda(-664088201, true, actionHandler));
                    } else if (!((PagedContentUiState) page.getValue()).hasMore && !((List) state.getValue()).isEmpty()) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda21);
                    } else if (((List) state.getValue()).isEmpty()) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda22);
                    }
                }
                // The trailing dialog item is added on every path, after whatever body was built.
                app.content.DialogActionHandler dialogActionHandler = new app.content.DialogActionHandler(onRetry, 4);
                LazyListScope.item(LazyColumn, new ComposableLambda(-1012819543, true, dialogActionHandler));
                return Unit.INSTANCE;
            }
            // Same ladder as kind 2, but all checks use one PagedContentUiState value, so they see
            // a consistent state. The purchase header always comes first, and there is no trailing
            // item.
            case 3: {
                PagedContentUiState page = (PagedContentUiState) owner;
                String productId = (String) state;
                String title = (String) navigator;
                Function1 navigate = (Function1) callback;
                LazyListScope LazyColumn = (LazyListScope) p0;
                LazyColumn.getClass();
                app.content.PurchaseButtonAction purchaseButtonAction = new app.content.PurchaseButtonAction(1, productId, title);
                LazyListScope.item(LazyColumn, new ComposableLambda(-297423175, true, purchaseButtonAction));
                List items = page.items;
                String error = page.error;
                if (page.isLoading) {
                    LazyListScope.item(LazyColumn, ComposableSingletons.lambda23);
                } else if (error != null && items.isEmpty()) {
                    app.content.SourceActionHandler sourceActionHandler = new app.content.SourceActionHandler(page, 0);
                    LazyListScope.item(LazyColumn, new ComposableLambda(-1459612774, true, sourceActionHandler));
                } else {
                    int size = items.size();
                    app.content.ListItemContent listItemContent = new app.content.ListItemContent(3, items, navigate);
                    LazyColumn.items(size, new ComposableLambda(1819294214, true, listItemContent));
                    if (page.isLoadingMore) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda24);
                    } else if (error != null && !items.isEmpty()) {
                        app.content.SourceActionHandler sourceActionHandler = new app.content.SourceActionHandler(page, 1);
                        LazyListScope.item(LazyColumn, new ComposableLambda(-460253378, true, sourceActionHandler));
                    } else if (!page.hasMore && !items.isEmpty()) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda25);
                    } else if (items.isEmpty()) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda26);
                    }
                }
                return Unit.INSTANCE;
            }
            // Registers every route on the NavHost. Each {name} in a route pattern must match a
            // NamedArg of the same name in its list. Routes without placeholders pass null for
            // arguments.
            case 4: {
                ApiClient api = (ApiClient) owner;
                DataStore dataStore = (DataStore) state;
                NavController nav = (NavController) navigator;
                MutableState initialQuery = (MutableState) callback;
                GraphBuilder NavHost = (GraphBuilder) p0;
                NavHost.getClass();
                app.ui.RouteBuilder home = new app.ui.RouteBuilder(api, dataStore, nav, initialQuery, 2);
                NavGraphBuilderKt.composable(NavHost, "home", null, new ComposableLambda(1880211872, true, home), 6);
                app.content.InfoLambda searchEntry = new app.content.InfoLambda(nav, 0);
                NavGraphBuilderKt.composable(NavHost, "search-entry", null, new ComposableLambda(-1910294121, true, searchEntry), 6);
                // Each argument sets its type, then reads it back and falls back to DEFAULT if
                // null. An ID-typed argument therefore keeps ID only because the value was set
                // just before.
                ArgBuilder argTitle = new ArgBuilder(11);
                ((ArgBuilder) argTitle.value).value = ArgType.DEFAULT;
                ArgType a = (ArgType) ((ArgBuilder) argTitle.value).value;
                if (a == null)
                    a = ArgType.DEFAULT;
                ArgValue argTitle2 = new ArgValue(a);
                NamedArg[] args = new NamedArg[3];
                args[0] = new NamedArg("title", argTitle2);
                ArgBuilder argCategoryId = new ArgBuilder(11);
                ((ArgBuilder) argCategoryId.value).value = ArgType.ID;
                ArgType a1 = (ArgType) ((ArgBuilder) argCategoryId.value).value;
                if (a1 == null)
                    a1 = ArgType.DEFAULT;
                ArgValue argCategoryId2 = new ArgValue(a1);
                args[1] = new NamedArg("categoryId", argCategoryId2);
                ArgBuilder argTagId = new ArgBuilder(11);
                ((ArgBuilder) argTagId.value).value = ArgType.ID;
                ArgType a2 = (ArgType) ((ArgBuilder) argTagId.value).value;
                if (a2 == null)
                    a2 = ArgType.DEFAULT;
                ArgValue argTagId2 = new ArgValue(a2);
                args[2] = new NamedArg("tagId", argTagId2);
                // listOf keeps array order: title, categoryId, tagId, the same order as in the
                // route pattern.
                List categoryArgs = CollectionsKt.listOf(args);
                ScreenContentLambda categoryListRoute = new ScreenContentLambda(api, dataStore, nav, 6);
                NavGraphBuilderKt.composable(NavHost, "list/{title}/{categoryId}/{tagId}", categoryArgs, new ComposableLambda(-84658344, true, categoryListRoute), 4);
                ArgBuilder argKeyword = new ArgBuilder(11);
                ((ArgBuilder) argKeyword.value).value = ArgType.DEFAULT;
                ArgType a3 = (ArgType) ((ArgBuilder) argKeyword.value).value;
                if (a3 == null)
                    a3 = ArgType.DEFAULT;
                ArgValue argKeyword2 = new ArgValue(a3);
                List searchArgs = CollectionsKt.listOf(new NamedArg("keyword", argKeyword2));
                ScreenContentLambda searchResultRoute = new ScreenContentLambda(api, dataStore, nav, 7);
                NavGraphBuilderKt.composable(NavHost, "search/{keyword}", searchArgs, new ComposableLambda(1740977433, true, searchResultRoute), 4);
                ArgBuilder argContentId = new ArgBuilder(11);
                ((ArgBuilder) argContentId.value).value = ArgType.ID;
                ArgType a4 = (ArgType) ((ArgBuilder) argContentId.value).value;
                if (a4 == null)
                    a4 = ArgType.DEFAULT;
                ArgValue argContentId2 = new ArgValue(a4);
                NamedArg[] details = new NamedArg[2];
                details[0] = new NamedArg("contentId", argContentId2);
                ArgBuilder argTitle3 = new ArgBuilder(11);
                ((ArgBuilder) argTitle3.value).value = ArgType.DEFAULT;
                ArgType a5 = (ArgType) ((ArgBuilder) argTitle3.value).value;
                if (a5 == null)
                    a5 = ArgType.DEFAULT;
                ArgValue argTitle4 = new ArgValue(a5);
                // "title" appears in several routes. Each route gets its own NamedArg, so changing
                // one does not affect the others.
                details[1] = new NamedArg("title", argTitle4);
                List detailArgs = CollectionsKt.listOf(details);
                ScreenContentLambda detailRoute = new ScreenContentLambda(api, dataStore, nav, 0);
                NavGraphBuilderKt.composable(NavHost, "detail/{contentId}/{title}", detailArgs, new ComposableLambda(-728354086, true, detailRoute), 4);
                ScreenContentLambda favorites = new ScreenContentLambda(api, dataStore, nav, 1);
                NavGraphBuilderKt.composable(NavHost, "favorites", null, new ComposableLambda(1097281691, true, favorites), 6);
                ScreenContentLambda purchases = new ScreenContentLambda(api, dataStore, nav, 2);
                NavGraphBuilderKt.composable(NavHost, "purchases", null, new ComposableLambda(-1372049828, true, purchases), 6);
                ArgBuilder argType = new ArgBuilder(11);
                ((ArgBuilder) argType.value).value = ArgType.DEFAULT;
                ArgType a6 = (ArgType) ((ArgBuilder) argType.value).value;
                if (a6 == null)
                    a6 = ArgType.DEFAULT;
                ArgValue argType2 = new ArgValue(a6);
                List infoArgs = CollectionsKt.listOf(new NamedArg("type", argType2));
                ComposeLambda infoRoute = new ComposeLambda(6, nav, initialQuery);
                NavGraphBuilderKt.composable(NavHost, "info/{type}", infoArgs, new ComposableLambda(453585949, true, infoRoute), 4);
                ScreenContentLambda announcements = new ScreenContentLambda(api, dataStore, nav, 3);
                NavGraphBuilderKt.composable(NavHost, "announcements", null, new ComposableLambda(-2015745570, true, announcements), 6);
                ArgBuilder argAnnouncementId = new ArgBuilder(11);
                ((ArgBuilder) argAnnouncementId.value).value = ArgType.ID;
                ArgType a7 = (ArgType) ((ArgBuilder) argAnnouncementId.value).value;
                if (a7 == null)
                    a7 = ArgType.DEFAULT;
                ArgValue argAnnouncementId2 = new ArgValue(a7);
                NamedArg[] announceDetails = new NamedArg[2];
                announceDetails[0] = new NamedArg("announcementId", argAnnouncementId2);
                ArgBuilder argTitle5 = new ArgBuilder(11);
                ((ArgBuilder) argTitle5.value).value = ArgType.DEFAULT;
                ArgType a8 = (ArgType) ((ArgBuilder) argTitle5.value).value;
                if (a8 == null)
                    a8 = ArgType.DEFAULT;
                ArgValue argTitle6 = new ArgValue(a8);
                announceDetails[1] = new NamedArg("title", argTitle6);
                List announceArgs = CollectionsKt.listOf(announceDetails);
                app.content.ApiRouteContent announcementRoute = new app.content.ApiRouteContent(api, nav, 0);
                NavGraphBuilderKt.composable(NavHost, "announcement/{announcementId}/{title}", announceArgs, new ComposableLambda(-190109793, true, announcementRoute), 4);
                ArgBuilder argType3 = new ArgBuilder(11);
                ((ArgBuilder) argType3.value).value = ArgType.DEFAULT;
                ArgType a9 = (ArgType) ((ArgBuilder) argType3.value).value;
                if (a9 == null)
                    a9 = ArgType.DEFAULT;
                ArgValue argType4 = new ArgValue(a9);
                List productsArgs = CollectionsKt.listOf(new NamedArg("type", argType4));
                app.content.ApiRouteContent productsRoute = new app.content.ApiRouteContent(api, nav, 1);
                NavGraphBuilderKt.composable(NavHost, "products/{type}", productsArgs, new ComposableLambda(-1282362851, true, productsRoute), 4);
                ArgBuilder argTitle7 = new ArgBuilder(11);
                ((ArgBuilder) argTitle7.value).value = ArgType.DEFAULT;
                ArgType a10 = (ArgType) ((ArgBuilder) argTitle7.value).value;
                if (a10 == null)
                    a10 = ArgType.DEFAULT;
                ArgValue argTitle8 = new ArgValue(a10);
                // Five arguments, one per placeholder in the product-detail pattern. Adding a
                // placeholder means growing this array too.
                NamedArg[] productDetails = new NamedArg[5];
                productDetails[0] = new NamedArg("title", argTitle8);
                ArgBuilder argSummary = new ArgBuilder(11);
                ((ArgBuilder) argSummary.value).value = ArgType.DEFAULT;
                ArgType a11 = (ArgType) ((ArgBuilder) argSummary.value).value;
                if (a11 == null)
                    a11 = ArgType.DEFAULT;
                ArgValue argSummary2 = new ArgValue(a11);
                productDetails[1] = new NamedArg("summary", argSummary2);
                ArgBuilder argQrUrl = new ArgBuilder(11);
                ((ArgBuilder) argQrUrl.value).value = ArgType.DEFAULT;
                ArgType a12 = (ArgType) ((ArgBuilder) argQrUrl.value).value;
                if (a12 == null)
                    a12 = ArgType.DEFAULT;
                ArgValue argQrUrl2 = new ArgValue(a12);
                productDetails[2] = new NamedArg("qrUrl", argQrUrl2);
                ArgBuilder argPurchaseUrl = new ArgBuilder(11);
                ((ArgBuilder) argPurchaseUrl.value).value = ArgType.DEFAULT;
                ArgType a13 = (ArgType) ((ArgBuilder) argPurchaseUrl.value).value;
                if (a13 == null)
                    a13 = ArgType.DEFAULT;
                ArgValue argPurchaseUrl2 = new ArgValue(a13);
                productDetails[3] = new NamedArg("purchaseUrl", argPurchaseUrl2);
                ArgBuilder argType5 = new ArgBuilder(11);
                ((ArgBuilder) argType5.value).value = ArgType.DEFAULT;
                ArgType a18 = (ArgType) ((ArgBuilder) argType5.value).value;
                if (a18 == null)
                    a18 = ArgType.DEFAULT;
                ArgValue argType6 = new ArgValue(a18);
                productDetails[4] = new NamedArg("type", argType6);
                List productDetailArgs = CollectionsKt.listOf(productDetails);
                app.content.InfoLambda productDetailRoute = new app.content.InfoLambda(nav, 1);
                NavGraphBuilderKt.composable(NavHost, "product-detail/{title}/{summary}/{qrUrl}/{purchaseUrl}/{type}", productDetailArgs, new ComposableLambda(543272926, true, productDetailRoute), 4);
                ArgBuilder argContentId3 = new ArgBuilder(11);
                ((ArgBuilder) argContentId3.value).value = ArgType.ID;
                ArgType a14 = (ArgType) ((ArgBuilder) argContentId3.value).value;
                if (a14 == null)
                    a14 = ArgType.DEFAULT;
                ArgValue argContentId4 = new ArgValue(a14);
                NamedArg[] purchaseArgs = new NamedArg[3];
                purchaseArgs[0] = new NamedArg("contentId", argContentId4);
                ArgBuilder argTitle9 = new ArgBuilder(11);
                ((ArgBuilder) argTitle9.value).value = ArgType.DEFAULT;
                ArgType a15 = (ArgType) ((ArgBuilder) argTitle9.value).value;
                if (a15 == null)
                    a15 = ArgType.DEFAULT;
                ArgValue argTitle10 = new ArgValue(a15);
                purchaseArgs[1] = new NamedArg("title", argTitle10);
                ArgBuilder argPricePoints = new ArgBuilder(11);
                ((ArgBuilder) argPricePoints.value).value = ArgType.LIST;
                ArgType a16 = (ArgType) ((ArgBuilder) argPricePoints.value).value;
                if (a16 == null)
                    a16 = ArgType.DEFAULT;
                ArgValue argPricePoints2 = new ArgValue(a16);
                purchaseArgs[2] = new NamedArg("pricePoints", argPricePoints2);
                List purchaseRouteArgs = CollectionsKt.listOf(purchaseArgs);
                ScreenContentLambda purchaseDetailRoute = new ScreenContentLambda(api, dataStore, nav, 4);
                NavGraphBuilderKt.composable(NavHost, "purchase/{contentId}/{title}/{pricePoints}", purchaseRouteArgs, new ComposableLambda(-1926058593, true, purchaseDetailRoute), 4);
                ArgBuilder argMode = new ArgBuilder(11);
                ((ArgBuilder) argMode.value).value = ArgType.DEFAULT;
                ArgType a17 = (ArgType) ((ArgBuilder) argMode.value).value;
                if (a17 == null)
                    a17 = ArgType.DEFAULT;
                ArgValue argMode2 = new ArgValue(a17);
                List codeArgs = CollectionsKt.listOf(new NamedArg("mode", argMode2));
                ScreenContentLambda codeRoute = new ScreenContentLambda(api, dataStore, nav, 5);
                NavGraphBuilderKt.composable(NavHost, "code/{mode}", codeArgs, new ComposableLambda(-100422816, true, codeRoute), 4);
                return Unit.INSTANCE;
            }
            // Coerces the observed value. If coercion changed it, the result is written to both
            // target and cell, the callback is notified, the scope is cancelled and pending is
            // set. An unchanged value only notifies. The callback may be null.
            case 5: {
                StateUpdate observedSet = (StateUpdate) owner;
                StateCell mutable = (StateCell) state;
                Function1 callback = (Function1) navigator;
                Ref.BooleanRef pending = (Ref.BooleanRef) this.callback;
                Scope scope = (Scope) p0;
                Flows.bind(scope, observedSet.target);
                MutableStateHolder observed = scope.currentValue;
                Object inbound = StateUpdate.coerceValue(observedSet, observed.getValue());
                if (!Intrinsics.areEqual(inbound, observed.getValue())) {
                    // Target is written before the cell so both hold the coerced value before the
                    // callback runs.
                    observedSet.target.valueState.setValue(inbound);
                    mutable.cellState.setValue(inbound);
                    if (callback != null)
                        callback.invoke(observedSet);
                    scope.cancel();
                    pending.element = true;
                } else {
                    if (callback != null)
                        callback.invoke(observedSet);
                }
                return Unit.INSTANCE;
            }
            // Tracks gesture progress in steps. A negligible step is ignored. A step that the
            // clamp would change ends the gesture without calling the callback. Example: prev 0.2,
            // progress 0.5, so delta is 0.3. If clampDelta returns 0.3, prev becomes 0.5. If it
            // returns 0.1, the 0.2 gap cancels and prev stays 0.2.
            default: {
                Ref.FloatRef prevProgress = (Ref.FloatRef) owner;
                GestureHandler overheadCorrector = (GestureHandler) state;
                GestureState options = (GestureState) navigator;
                SwipeHandler callback = (SwipeHandler) this.callback;
                Scope scope = (Scope) p0;
                float progress = ((Number) scope.currentValue.getValue()).floatValue();
                float delta = progress - prevProgress.element;
                if (!GestureMath.isNegligible(delta)) {
                    if (GestureMath.isNegligible(delta - overheadCorrector.clampDelta(options, delta))) {
                        prevProgress.element += delta;
                    } else {
                        scope.cancel();
                        return Unit.INSTANCE;
                    }
                }
                // Runs even after a negligible step, with the unchanged accumulated progress. A
                // true result ends the gesture.
                Boolean dismissed = (Boolean) callback.invoke(prevProgress.element);
                if (dismissed.booleanValue())
                    scope.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
