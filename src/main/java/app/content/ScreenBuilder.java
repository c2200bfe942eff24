/*
 * Packs the arguments for one of three screen parts into shared Object fields and renders that
 * part when invoked with a composer. Variant 0 builds a box node directly and remembers a refresh
 * handler for RefreshEffects.observe. It adds the consent prompt only while the prompt is not
 * dismissed and the screen state is not loading. Variants 1 and 2 forward their stored values to
 * DialogComponents.renderHeader and renderInfo. Each constructor fixes the variant, and invoke
 * casts the fields back using that constructor's layout.
 */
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

public final class ScreenBuilder implements Action {
    public final int variant;
    public final String text;
    /**
     * first to fourth and callback hold different types per variant; for example, second is a
     * screen state in variant 0, a tag id in variant 1 and the type string in variant 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object callback;

    /**
     * Variant 1, the header view; the trailing int is ignored and never stored.
     */
    public ScreenBuilder(String title, Long categoryId, Long tagId, ApiClient apiClient, DataStore dataStore, Handler2 onOpen, int changed) {
        this.variant = 1;
        this.text = title;
        this.first = categoryId;
        this.second = tagId;
        this.third = apiClient;
        this.fourth = dataStore;
        this.callback = onOpen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                RefreshState refreshState = (RefreshState) this.first;
                ApiClient apiClient = (ApiClient) this.third;
                DataStore dataStore = (DataStore) this.fourth;
                State screenState = (MutableState) this.second;
                State dismissed = (MutableState) this.callback;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // With changedFlags = 2, changedFlags & 3 is 2, so the second argument is false;
                // 0, 1 or 3 make it true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier modifier = ModifierBuilders.applyStyle(ColorPainter.fillMaxSize, DialogComponents.contentPadding);
                    LayoutPolicy policy = Layouts.rememberBoxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocalMap();
                    Modifier materialized = ModifierComposables.materialize(modifier, composer);
                    LayoutNodes.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // startReusableNode opens a node that stays open until end(true) at the end of
                    // this branch. On insertion a new node is created, otherwise the existing one
                    // is reused, and the properties below are then applied to it.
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
                    // The non-short-circuit | runs all four comparisons, even after one has
                    // already reported a change.
                    boolean changed = composer.changedInstance(apiClient) | composer.changedInstance(dataStore) | composer.changedInstance(refreshState) | composer.changedRef(screenState);
                    Object onRefresh = composer.rememberedValue();
                    EmptyMarker empty = EmptyValue.EMPTY;
                    // The refresh handler is rebuilt when any of those inputs changed or when
                    // nothing is remembered yet, which shows as the EMPTY marker; otherwise the
                    // remembered handler is reused.
                    if (changed || onRefresh == empty) {
                        onRefresh = new ScreenLambda(apiClient, dataStore, refreshState, screenState, 4);
                        composer.updateRememberedValue(onRefresh);
                    }
                    // The refresh state is observed with the remembered handler and a fixed flag
                    // of 48 whenever this branch executes.
                    RefreshEffects.observe(refreshState, (Handler2) onRefresh, composer, 48);
                    // The notice only shows while it is not dismissed and the screen is not in the loading state
                    if (!(Boolean) dismissed.getValue() && !((ScreenState) screenState.getValue() instanceof LoadingScreenState)) {
                        // Each case opens a replace group with its own key, and whichever one
                        // opens is closed by end(false) below.
                        composer.startReplaceGroup(-543305303);
                        boolean dataChanged = composer.changedInstance(dataStore);
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss callback depends only on the data store, so a new
                        // DismissLambda is built only when the store changes or nothing is
                        // remembered yet.
                        if (dataChanged || onDismiss == empty) {
                            onDismiss = new DismissLambda(10, dataStore, dismissed);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback dismissCallback = (ActionCallback) onDismiss;
                        DialogComponents.PrivacyConsent(this.text, dismissCallback, composer, 0);
                    } else {
                        composer.startReplaceGroup(-562458157);
                    }
                    // Closes the replace group first and then the node opened by
                    // startReusableNode; this order mirrors the order in which they were opened.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Long categoryId = (Long) this.first;
                Long tagId = (Long) this.second;
                ApiClient apiClient = (ApiClient) this.third;
                DataStore dataStore = (DataStore) this.fourth;
                Handler2 onOpen = (Handler2) this.callback;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is unboxed and discarded, which throws if it is not a
                // Number. The flags passed on are fixed: 32769 is 32768 + 1.
                int flags = ComposeUtil.updateChangedFlags(32769);
                DialogComponents.renderHeader(this.text, categoryId, tagId, apiClient, dataStore, onOpen, composer, flags);
                break;
            }
            default: {
                // Variant 2 reads summary from first and type from second, matching its
                // constructor's field layout.
                String summary = (String) this.first;
                String qrUrl = (String) this.third;
                String purchaseUrl = (String) this.fourth;
                String type = (String) this.second;
                ActionCallback onBack = (ActionCallback) this.callback;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // As in variant 1, the incoming flags are discarded, and 1 is passed through
                // updateChangedFlags instead.
                int flags = ComposeUtil.updateChangedFlags(1);
                DialogComponents.renderInfo(this.text, summary, qrUrl, purchaseUrl, type, onBack, composer, flags);
                break;
            }
        }
        // Variants 1 and 2 break out of the switch to this return; variant 0 returns from inside
        // its case.
        return Unit.INSTANCE;
    }

    /**
     * Variant 2, the info view. type goes into second, not first, and the trailing int is ignored.
     */
    public ScreenBuilder(String title, String summary, String qrUrl, String purchaseUrl, String type, ActionCallback onBack, int changed) {
        this.variant = 2;
        this.text = title;
        this.first = summary;
        this.third = qrUrl;
        this.fourth = purchaseUrl;
        this.second = type;
        this.callback = onBack;
    }

    /**
     * Variant 0, the refreshable screen. screenState goes to second and dismissed to callback, and
     * text is what PrivacyConsent receives.
     */
    public ScreenBuilder(RefreshState refreshState, ApiClient apiClient, DataStore dataStore, MutableState screenState, String text, MutableState dismissed) {
        this.variant = 0;
        this.first = refreshState;
        this.third = apiClient;
        this.fourth = dataStore;
        this.second = screenState;
        this.text = text;
        this.callback = dismissed;
    }
}
