/*
 * Runs one of six unrelated bodies chosen by kind, and each body treats the four stored objects
 * and the receiver as its own types. Kind 0 starts a cache load while its owner is active and
 * records one token for that load. Kinds 1 to 3 fill a lazy list scope in a fixed order: a header
 * item, a body picked from the current load state, then footers. Kind 5 and the default step read
 * a Scope's current value and end their work by cancelling that scope.
 */
package app.ui;

// The cases of ScreenLambda that no job of the app runs through. Kinds 0, 5 and the default are
// library code R8 merged in (image cache loading, state coercion, swipe progress). Kinds 1, 2 and 3
// are the list bodies of the products, the announcements and the favourites and
// purchases: their items don't compile (see each case), and the Kotlin
// ProductListScreen, AnnouncementsScreen and PageList draw them. Kept here, out of the build.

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
public final class ScreenLambdaCases implements Function1 {
    // Selects which of the lambda bodies sharing this class runs.
    public final int kind;
    /**
     * Per kind these hold different things: in kind 1 owner is the page string and callback the
     * retry action, in kind 3 owner is a fixed PagedContentUiState and callback the navigate
     * function, and in kind 5 callback is the pending flag.
     */
    public final Object owner, state, navigator, callback;

    /**
     * Takes kind last, unlike the field order; every case then reads the four objects by position.
     */
    public ScreenLambdaCases(Object owner, Object state, Object navigator, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver) {
        // There is no case 4, so 4, every value above 5 and every negative value all run the
        // gesture body.
        switch (kind) {
            // Does work only while the owner is active. A fresh ScreenResult is returned either
            // way, so callers cannot tell whether a load was started.
            case 0: {
                AppState this$0 = (AppState) owner;
                CacheHolder obj = (CacheHolder) state;
                CacheOptions opts = (CacheOptions) navigator;
                CacheCallback cb = (CacheCallback) callback;
                Snapshot applyObserver = (Snapshot) receiver;
                // While the owner is inactive, none of the three sources is read and no token is
                // stored.
                if (this$0.isActive()) {
                    DataStore ds = this$0.dataStore;
                    DescriptorSource ch = this$0.changeSource;
                    DescriptorSource sp = this$0.actionSource;
                    // The ref goes into the request empty and is filled only after load() returns.
                    // Anything that reads ref.element during load() sees null, not the token.
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    // The request shares the data store, the change source and the empty ref; the
                    // action source goes to load separately.
                    ImageRequest req = new ImageRequest(ds, ch, ref, 4);
                    CacheStore store = obj.store;
                    // If load throws, the token lines below never run, so the holder, the request
                    // and the owner keep whatever they held before.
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
            // The product list's body, kept here: its items (ActionHandler,
            // ComposableSingletons, ItemListRow, DialogActionHandler) don't compile and ErrorBanner
            // is missing; the Kotlin ProductListScreen draws the same items.
            // Builds the list as a header item, a body chosen by the filter state, then a trailing
            // dialog item.
            case 1: {
                String page = (String) owner;
                ValueHolder state = (ValueHolder) this.state;
                Function1 navigate = (Function1) navigator;
                Function0 onRetry = (Function0) callback;
                LazyListScope LazyColumn = (LazyListScope) receiver;
                // Throws NullPointerException on a null receiver before any item is added.
                LazyColumn.getClass();
                app.content.ActionHandler actionHandler = new app.content.ActionHandler(page, 7);
                // The header is the first item on every path, including the unknown-state path
                // that returns null.
                LazyListScope.item(LazyColumn, new ComposableLambda(743714471, true, actionHandler));
                FilterState uiState = (FilterState) state.getValue();
                // The error check comes first, so an error state gets only the banner before the
                // trailing dialog item, with neither placeholder nor rows.
                if (uiState instanceof app.content.ErrorState2) {
                    app.content.ErrorBanner errorBanner = new app.content.ErrorBanner(state, 0);
                    LazyListScope.item(LazyColumn, new ComposableLambda(-915574097, true, errorBanner));
                } else if (Intrinsics.areEqual(uiState, app.content.IdleState.INSTANCE)) {
                    // Idle adds one shared item from ComposableSingletons, the same instance on
                    // every call.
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
                        // Adds size rows under one lambda; ItemListRow receives the whole list,
                        // the page and navigate. Three items give three rows.
                        LazyColumn.items(size, new ComposableLambda(1819294214, true, itemListRow));
                    }
                }
                // Reached after the error, idle and success bodies alike, so the retry dialog item
                // is always last.
                app.content.DialogActionHandler dialogActionHandler = new app.content.DialogActionHandler(onRetry, 2);
                LazyListScope.item(LazyColumn, new ComposableLambda(332315216, true, dialogActionHandler));
                return Unit.INSTANCE;
            }
            // The announcements list's body, kept here: its items (ComposableSingletons,
            // ActionHandler, DialogActionHandler) don't compile; the Kotlin AnnouncementsScreen draws the
            // same ladder with pagedRows.
            // The order of checks decides what shows. Loading hides the list entirely. An error
            // takes the whole body only while the list is empty. Otherwise the list is drawn with
            // at most one footer.
            case 2: {
                // page holds the PagedContentUiState and state holds the List of items.
                ValueHolder page = (MutableState) owner;
                ValueHolder state = (MutableState) this.state;
                Function1 navigate = (Function1) navigator;
                Function0 onRetry = (Function0) callback;
                LazyListScope LazyColumn = (LazyListScope) receiver;
                LazyColumn.getClass();
                // The error is read once, but isLoading, isLoadingMore and hasMore are read from
                // page each time they are tested.
                String error = ((PagedContentUiState) page.getValue()).error;
                // The header is the same shared singleton on every call and is added before any
                // state is tested.
                LazyListScope.item(LazyColumn, ComposableSingletons.lambda18);
                if (((PagedContentUiState) page.getValue()).isLoading) {
                    // While loading, neither rows nor a footer are added, even if the list already
                    // holds items.
                    LazyListScope.item(LazyColumn, ComposableSingletons.lambda19);
                } else if (error != null && ((List) state.getValue()).isEmpty()) {
                    app.content.ActionHandler actionHandler = new app.content.ActionHandler(error, 9);
                    LazyListScope.item(LazyColumn, new ComposableLambda(-1710473261, true, actionHandler));
                } else {
                    List items = (List) state.getValue();
                    int size = items.size();
                    // ListItemContent gets mode 0 here, where kind 3 passes 3 for its list.
                    app.content.ListItemContent listItemContent = new app.content.ListItemContent(0, items, navigate);
                    LazyColumn.items(size, new ComposableLambda(1819294214, true, listItemContent));
                    // Example: five items, not loading more, no error and hasMore false give the
                    // lambda21 footer; with hasMore true no footer is added.
                    if (((PagedContentUiState) page.getValue()).isLoadingMore) {
                        LazyListScope.item(LazyColumn, ComposableSingletons.lambda20);
                    } else if (error != null && !((List) state.getValue()).isEmpty()) {
                        // The footer error uses mode 10 where the full-body error uses 9, with the
                        // same message.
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
            // The PageList body of the favourites and purchases, kept here: its items
            // (ComposableSingletons, SourceActionHandler, ListItemContent) don't compile; the
            // Kotlin PageList draws the same ladder with pagedItems.
            // Same ladder as kind 2, but all checks use one PagedContentUiState value, so they see
            // a consistent state. The purchase header always comes first, and there is no trailing
            // item.
            case 3: {
                // owner is a plain value fixed at construction, so state changes made later are
                // not seen until a new instance is built.
                PagedContentUiState page = (PagedContentUiState) owner;
                String productId = (String) state;
                String title = (String) navigator;
                Function1 navigate = (Function1) callback;
                LazyListScope LazyColumn = (LazyListScope) receiver;
                LazyColumn.getClass();
                app.content.PurchaseButtonAction purchaseButtonAction = new app.content.PurchaseButtonAction(1, productId, title);
                // The purchase header is built from productId and title with mode 1 and is added
                // even while loading.
                LazyListScope.item(LazyColumn, new ComposableLambda(-297423175, true, purchaseButtonAction));
                List items = page.items;
                String error = page.error;
                if (page.isLoading) {
                    // Loading shows only the lambda23 item after the header, with no rows and no
                    // footer.
                    LazyListScope.item(LazyColumn, ComposableSingletons.lambda23);
                } else if (error != null && items.isEmpty()) {
                    // SourceActionHandler gets the whole page: flag 0 here for the full-body
                    // error, flag 1 below for the footer error.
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
            // Coerces the observed value. If coercion changed it, the result is written to both
            // target and cell, the callback is notified, the scope is cancelled and pending is
            // set. An unchanged value only notifies. The callback may be null.
            case 5: {
                StateUpdate observedSet = (StateUpdate) owner;
                StateCell mutable = (StateCell) state;
                Function1 callback = (Function1) navigator;
                Ref.BooleanRef pending = (Ref.BooleanRef) this.callback;
                Scope scope = (Scope) receiver;
                // The scope is bound to the target before its current value is read.
                Flows.bind(scope, observedSet.target);
                MutableStateHolder observed = scope.currentValue;
                // areEqual compares with equals and treats two nulls as equal, so a coercion that
                // returns null for a null value counts as unchanged.
                Object inbound = StateUpdate.coerceValue(observedSet, observed.getValue());
                if (!Intrinsics.areEqual(inbound, observed.getValue())) {
                    // Target is written before the cell so both hold the coerced value before the
                    // callback runs.
                    observedSet.target.valueState.setValue(inbound);
                    mutable.cellState.setValue(inbound);
                    if (callback != null)
                        callback.invoke(observedSet);
                    scope.cancel();
                    // pending is set only on the changed path and only after cancel, so a reader
                    // that sees true finds the scope already cancelled.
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
                // prevProgress is shared across invocations and holds the last accepted progress.
                Ref.FloatRef prevProgress = (Ref.FloatRef) owner;
                GestureHandler overheadCorrector = (GestureHandler) state;
                GestureState options = (GestureState) navigator;
                SwipeHandler callback = (SwipeHandler) this.callback;
                Scope scope = (Scope) receiver;
                // currentValue must hold a Number, and any numeric type is read as a float.
                float progress = ((Number) scope.currentValue.getValue()).floatValue();
                float delta = progress - prevProgress.element;
                if (!GestureMath.isNegligible(delta)) {
                    // clampDelta receives the options and the requested delta; only its gap from
                    // the request is tested.
                    if (GestureMath.isNegligible(delta - overheadCorrector.clampDelta(options, delta))) {
                        // The accepted step adds the full delta, not the clamped amount, since the
                        // two differ only negligibly.
                        prevProgress.element += delta;
                    } else {
                        scope.cancel();
                        return Unit.INSTANCE;
                    }
                }
                // Runs even after a negligible step, with the unchanged accumulated progress. A
                // true result ends the gesture.
                Boolean dismissed = (Boolean) callback.invoke(prevProgress.element);
                // A null result throws NullPointerException on unboxing.
                if (dismissed.booleanValue())
                    scope.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
