/*
 * Packs the arguments for one of five screen parts into four shared Object fields and renders that
 * part when invoked with a composer. Variants 0 to 2 forward straight to
 * DialogComponents.renderTitle, renderDetail and renderList with fixed flags. Variants 3 and 4
 * build a box layout node themselves. Variant 3 fills the box with a coloured background and a
 * state list whose item handler is remembered. Variant 4 tracks positioning through a state, draws
 * the given content, then renders a clickable part bound to the same state.
 */
package app.content;

import android.content.Context;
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
import app.compose.ui.ComposeLambda;
import app.compose.ui.CompositionLocals;
import app.coroutine.tasks.ApiClient;
import app.data.DataStore;
import app.draw.ModifierBuilders;
import app.graphics.ColorPainter;
import app.graphics.FillModifier;
import app.graphics.Layouts;
import app.images.ContextLambda;
import app.images.StateLambda;
import app.kotlin.Unit;
import app.lazylist2.LazyListState;
import app.material.ClickableContent;
import app.ui.ActionLambda;
import app.ui.graphics.ColorUtil;
import app.ui.layout.LayoutPolicy;
import app.ui.layout.ModifierExtras;
import app.ui.modifier.Alignments;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierComposables;

public final class ScreenParts implements Action {
    /**
     * Set only by the constructors below, to a value from 0 to 4; any value other than 0 to 3 runs
     * the default branch, which expects the variant 4 layout.
     */
    public final int variant;
    /**
     * The four fields change meaning per variant: handler is a Handler2 in variants 0 to 2, an
     * Android Context in variant 3 and a ComposeLambda in variant 4.
     */
    public final Object source;
    public final Object subject;
    public final Object handler;
    public final Object extra;

    /**
     * Variant 2, the list view; the trailing int is ignored.
     */
    public ScreenParts(ApiClient apiClient, DataStore dataStore, Handler2 onCategory, Handler2 onTag, int changed) {
        this.variant = 2;
        this.source = apiClient;
        this.subject = dataStore;
        this.handler = onCategory;
        this.extra = onTag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                String type = (String) this.subject;
                ApiClient apiClient = (ApiClient) this.source;
                Handler2 onOpen = (Handler2) this.handler;
                ActionCallback onBack = (ActionCallback) this.extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is unboxed and dropped. Branches 0 to 2 instead pass
                // fixed flags of 1, 513 (512 + 1) and 65 (64 + 1) through updateChangedFlags.
                DialogComponents.renderTitle(type, apiClient, onOpen, onBack, composer, ComposeUtil.updateChangedFlags(1));
                break;
            }
            case 1: {
                String keyword = (String) this.subject;
                ApiClient apiClient = (ApiClient) this.source;
                // Variant 1 keeps the data store in extra, unlike variant 2, which keeps it in
                // subject.
                DataStore dataStore = (DataStore) this.extra;
                Handler2 onOpen = (Handler2) this.handler;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogComponents.renderDetail(keyword, apiClient, dataStore, onOpen, composer, ComposeUtil.updateChangedFlags(513));
                break;
            }
            case 2: {
                ApiClient apiClient = (ApiClient) this.source;
                DataStore dataStore = (DataStore) this.subject;
                Handler2 onCategory = (Handler2) this.handler;
                Handler2 onTag = (Handler2) this.extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogComponents.renderList(apiClient, dataStore, onCategory, onTag, composer, ComposeUtil.updateChangedFlags(65));
                break;
            }
            case 3: {
                LazyListState listState = (LazyListState) this.source;
                String text = (String) this.subject;
                ActionCallback actionCallback = (ActionCallback) this.extra;
                Context context = (Context) this.handler;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // The body runs only when shouldExecute agrees; changedFlags = 2 makes the second
                // argument false, while 0, 1 or 3 make it true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    FillModifier fill = ColorPainter.fillMaxSize;
                    // The box fills its parent and is painted with one fixed colour value.
                    Modifier modifier = ModifierBuilders.colored(ColorUtil.color(4060613138L), fill);
                    LayoutPolicy policy = Layouts.rememberBoxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocalMap();
                    Modifier materialized = ModifierComposables.materialize(modifier, composer);
                    LayoutNodes.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // The box node is created on first insertion and reused afterwards. It then
                    // gets its measure policy, locals, key hash and modifier, and stays open until
                    // end(true) after the list is rendered.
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
                    // The | operator runs all three change checks. listState is not among them
                    // because it goes straight to renderStateList rather than into the remembered
                    // handler.
                    boolean changed = composer.changedRef(text) | composer.changedRef(actionCallback) | composer.changedInstance(context);
                    Object onItem = composer.rememberedValue();
                    // A new ContextLambda with variant 7 is built when text, callback or context
                    // changed or nothing is remembered yet; otherwise the remembered handler is
                    // reused.
                    if (changed || onItem == EmptyValue.EMPTY) {
                        onItem = new ContextLambda(text, actionCallback, context, 7);
                        composer.updateRememberedValue(onItem);
                    }
                    DialogComponents.renderStateList(listState, (Handler2) onItem, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 4 reads subject as the base modifier and source as the state that both
                // the positioning handler and the click handler are built from.
                Modifier baseModifier = (Modifier) this.subject;
                MutableState state = (MutableState) this.source;
                ComposeLambda content = (ComposeLambda) this.handler;
                ClickableContent clickableContent = (ClickableContent) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onPositioned = composer.rememberedValue();
                    EmptyMarker empty = EmptyValue.EMPTY;
                    // There is no change check here: the ActionLambda is built only when nothing
                    // is remembered yet, so it keeps the state passed at that first composition.
                    if (onPositioned == empty) {
                        onPositioned = new ActionLambda(state, 10);
                        composer.updateRememberedValue(onPositioned);
                    }
                    // The positioning handler is attached to the caller's modifier before that
                    // modifier is materialized for the node.
                    Modifier modifier = ModifierExtras.onPositioned(baseModifier, (Handler2) onPositioned);
                    LayoutPolicy policy = Layouts.rememberBoxPolicy(Alignments.topStart, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocalMap();
                    Modifier materialized = ModifierComposables.materialize(modifier, composer);
                    LayoutNodes.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // Node setup follows the same sequence as variant 3: open the node, create or
                    // reuse it, then set policy, locals, key hash and modifier.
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
                    // The content lambda runs inside the open node before the clickable part is
                    // rendered, so both are emitted under this box in that order.
                    content.invoke(composer, 0);
                    // This second remembered value is read after the content has run. Like the
                    // first, the StateLambda is built once and then reused, from the same state as
                    // the positioning handler.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new StateLambda(state, 7);
                        composer.updateRememberedValue(onClick);
                    }
                    // The clickable part gets the remembered handler as its callback and a fixed
                    // flag of 6.
                    clickableContent.render((ActionCallback) onClick, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Variants 0 to 2 break to this return, while variants 3 and 4 return from inside their
        // cases.
        return Unit.INSTANCE;
    }

    /**
     * Variant 3; the context is stored in handler and the callback in extra.
     */
    public ScreenParts(LazyListState listState, String text, ActionCallback actionCallback, Context context) {
        this.variant = 3;
        this.source = listState;
        this.subject = text;
        this.extra = actionCallback;
        this.handler = context;
    }

    /**
     * Variant 1, the detail view for a keyword; the trailing int is ignored.
     */
    public ScreenParts(String keyword, ApiClient apiClient, DataStore dataStore, Handler2 onOpen, int changed) {
        this.variant = 1;
        this.subject = keyword;
        this.source = apiClient;
        this.extra = dataStore;
        this.handler = onOpen;
    }

    /**
     * Variant 0, the title view for a type string; the trailing int is ignored.
     */
    public ScreenParts(String type, ApiClient apiClient, Handler2 onOpen, ActionCallback onBack, int changed) {
        this.variant = 0;
        this.subject = type;
        this.source = apiClient;
        this.handler = onOpen;
        this.extra = onBack;
    }

    /**
     * Variant 4, the positioned clickable box.
     */
    public ScreenParts(Modifier modifier, MutableState state, ComposeLambda content, ClickableContent clickableContent) {
        this.variant = 4;
        this.subject = modifier;
        this.source = state;
        this.handler = content;
        this.extra = clickableContent;
    }
}
