package app.content;

import app.compose.core.Action;
import app.compose.core.ActionCallback;
import app.compose.core.Handler2;
import app.compose.node.LayoutNodes;
import app.compose.node.NodeConstructor;
import app.compose.node.NodeSetters;
import app.compose.runtime.ComposeUtil;
import app.compose.runtime.Composer;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.EmptyValue;
import app.compose.runtime.MutableState;
import app.compose.runtime.State;
import app.compose.ui.CompositionLocals;
import app.coroutine.tasks.ApiClient;
import app.data.DataStore;
import app.draw.ModifierBuilders;
import app.effects.RefreshEffects;
import app.graphics.ColorPainter;
import app.graphics.Layouts;
import app.kotlin.Unit;
import app.refresh.RefreshState;
import app.ui.ScreenLambda;
import app.ui.layout.LayoutPolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierComposables;
import app.widgets.DismissLambda;

/**
 * Three composable bodies in one class, with the variant chosen by the constructor. The shared
 * fields hold different types per variant, so each case must cast them in the order its
 * constructor stored them.
 */
public final class ScreenBuilder implements Action {
    public final int variant;
    public final String text;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object callback;

    /**
     * Variant 1, the header; the trailing int is ignored.
     */
    public ScreenBuilder(String str, Long l, Long l2, ApiClient apiClient, DataStore dataStore, Handler2 handler2, int i) {
        this.variant = 1;
        this.text = str;
        this.first = l;
        this.second = l2;
        this.third = apiClient;
        this.fourth = dataStore;
        this.callback = handler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                RefreshState refreshState = (RefreshState) this.first;
                ApiClient apiClient = (ApiClient) this.third;
                DataStore dataStore = (DataStore) this.fourth;
                State screenState = (MutableState) this.second;
                State dismissed = (MutableState) this.callback;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 is passed through; the second argument is false only when the low two bits
                // are exactly 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = ModifierBuilders.applyStyle(ColorPainter.fillMaxSize, DialogComponents.contentPadding);
                    LayoutPolicy policy = Layouts.rememberBoxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocalMap();
                    Modifier materialized = ModifierComposables.materialize(modifier, composer);
                    LayoutNodes.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // A reusable node is opened. On first insertion it is created, otherwise the
                    // existing one is reused, and either path must come before the property
                    // setters below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtil.setNodeProperty(policy, NodeSetters.SET_MEASURE_POLICY, composer);
                    ComposeUtil.setNodeProperty(locals, NodeSetters.SET_LOCALS, composer);
                    ComposeUtil.setNodeProperty(hashCode, NodeSetters.SET_KEY_HASH, composer);
                    ComposeUtil.updateKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                    ComposeUtil.setNodeProperty(materialized, NodeSetters.SET_MODIFIER, composer);
                    // Plain | makes every changed check run on each pass; with || an early true
                    // would skip the later checks.
                    boolean changed = composer.changedInstance(apiClient) | composer.changedInstance(dataStore) | composer.changedInstance(refreshState) | composer.changedRef(screenState);
                    Object onRefresh = composer.rememberedValue();
                    EmptyMarker empty = EmptyValue.EMPTY;
                    // The refresh handler is rebuilt only on first composition or when one of its
                    // four inputs changes; otherwise the remembered one is reused.
                    if (changed || onRefresh == empty) {
                        onRefresh = new ScreenLambda(apiClient, dataStore, refreshState, screenState, 4);
                        composer.updateRememberedValue(onRefresh);
                    }
                    RefreshEffects.observe(refreshState, (Handler2) onRefresh, composer, 48);
                    // The notice only shows while it is not dismissed and the screen is not in the loading state
                    if (!(Boolean) dismissed.getValue() && !((ScreenState) screenState.getValue() instanceof LoadingScreenState)) {
                        // Each branch opens a replace group with its own key, so showing and
                        // hiding the notice are not matched against each other.
                        composer.startReplaceGroup(-543305303);
                        boolean dataChanged = composer.changedInstance(dataStore);
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss callback is keyed on dataStore only, so a new dismissed
                        // state object is not picked up while dataStore stays the same.
                        if (dataChanged || onDismiss == empty) {
                            onDismiss = new DismissLambda(10, dataStore, dismissed);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback dismissCallback = (ActionCallback) onDismiss;
                        DialogComponents.PrivacyConsent(this.text, dismissCallback, composer, 0);
                    } else {
                        composer.startReplaceGroup(-562458157);
                    }
                    // end(false) closes the replace group opened by either branch, and end(true)
                    // then closes the node opened above; swapping them unbalances the groups.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Long l = (Long) this.first;
                Long l2 = (Long) this.second;
                ApiClient apiClient = (ApiClient) this.third;
                DataStore dataStore = (DataStore) this.fourth;
                Handler2 handler2 = (Handler2) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposeUtil.updateChangedFlags(32769);
                DialogComponents.renderHeader(this.text, l, l2, apiClient, dataStore, handler2, composer, flags);
                // Variants 1 and 2 only delegate and reach the shared return below.
                break;
            }
            default: {
                String str = (String) this.first;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                String str4 = (String) this.second;
                ActionCallback actionCallback = (ActionCallback) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposeUtil.updateChangedFlags(1);
                DialogComponents.renderInfo(this.text, str, str2, str3, str4, actionCallback, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 2, the info view. str5 goes into second, not first, and the trailing int is ignored.
     */
    public ScreenBuilder(String str, String str2, String str3, String str4, String str5, ActionCallback actionCallback, int i) {
        this.variant = 2;
        this.text = str;
        this.first = str2;
        this.third = str3;
        this.fourth = str4;
        this.second = str5;
        this.callback = actionCallback;
    }

    /**
     * Variant 0: second holds the screen state and callback holds the dismissed flag.
     */
    public ScreenBuilder(RefreshState refreshState, ApiClient apiClient, DataStore dataStore, MutableState mutableState, String str, MutableState mutableState2) {
        this.variant = 0;
        this.first = refreshState;
        this.third = apiClient;
        this.fourth = dataStore;
        this.second = mutableState;
        this.text = str;
        this.callback = mutableState2;
    }
}
