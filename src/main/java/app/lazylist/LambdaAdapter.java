/*
 * A single Function2 class whose behaviour is chosen by kind, with two untyped captured slots,
 * arg1 and arg2. Each case casts the two invoke arguments and both slots to the types that case
 * expects. A kind paired with the wrong slot contents therefore fails with ClassCastException at
 * invoke time. Most kinds are composable bodies that skip when the composer allows it. Others
 * handle sheet drags, node observation and registry inserts, where the two invoke arguments are
 * not a composer and flags at all.
 */
package app.lazylist;

import app.animation.TextComponents;
import app.animation.TextHolder;
import app.wear.navigator.ConfigHolder;
import app.wear.navigator.WearDestination;
import changes.NodeOps;
import changes.SlotWriter;
import channels.ByteChannelCopier;
import kotlin.Unit;
import composable.ComposableLambda;
import entries.Entry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import geometry.Bounds;
import graphics.Delta;
import graphics.FrameRef;
import layout.StateHolder;
import node.Block;
import node.ChangeCallback;
import node.LayoutNodeHolder;
import node.Owners;
import node.PendingAction;
import node.SnapshotObserver;
import platform.KeySet;
import platform.OwnerView;
import registry.Registry;
import resources.AppResources;
import runtime.Check;
import runtime.ComposeUtil;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.Composer;
import scaffold.ByteSource;
import scaffold.ScaffoldScope;
import scopes.BoxScope2;
import scopes.ContentScope;
import slots.SlotReader;
import support.FloatRef;
import kotlin.jvm.internal.Lambda;
import text.TextSpec;
import theme.Theme;

/**
 * Two-argument lambda whose body is selected by {@code kind}.
 */
public final class LambdaAdapter extends Lambda implements Function2 {
    /**
     * Selects the switch branch; any value outside 0 to 11 falls to the default theme branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds a kind 8 adapter, which passes the byte source and handler to ByteChannelCopier.copy.
     */
    public LambdaAdapter(ByteSource source, ConfigHolder config, Function1 handler, int changed) {
        super(2);
        this.kind = 8;
        this.arg1 = source;
        this.arg2 = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0 -> {
                Composer c = (Composer) composer;
                ((Number) changed).intValue();
                // The incoming flags are unboxed and dropped; the callee always receives
                // updateChangedFlags(49).
                LazyListScaffold.renderLazyItemDefault((Function0) arg1, (ComposableLambda) arg2, c, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 1 -> {
                // For this kind the two invoke arguments are numbers, a drag delta and a velocity,
                // rather than a composer and flags.
                float delta = ((Number) composer).floatValue();
                float velocity = ((Number) changed).floatValue();
                SheetState sheetState = (SheetState) arg1;
                FloatRef cumulative = (FloatRef) arg2;
                // The new offset is written to the sheet state and mirrored into the shared
                // FloatRef before the velocity is applied.
                sheetState.offsetState.setValue(Float.valueOf(delta));
                cumulative.element = delta;
                sheetState.dragger.applyDrag(velocity);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                // The body is skipped only when the masked flag bits equal 2 and the composer
                // reports it may skip; otherwise the content is invoked with flags 0.
                if ((i & 11) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ((ComposableLambda) arg2).invoke((BoxScope2) arg1, c, 0);
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                if ((i & 11) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    TextComponents.render(((TextHolder) arg1).text, (ComposableLambda) arg2, c, 0);
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                if ((i & 11) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ((Function3) arg1).invoke((ContentScope) arg2, c, 0);
                }
                return Unit.INSTANCE;
            }
            case 5 -> {
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                if ((i & 11) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ((Function3) arg1).invoke(arg2, c, 0);
                }
                return Unit.INSTANCE;
            }
            case 6 -> {
                Composer c = (Composer) composer;
                ((Number) changed).intValue();
                // Unlike kind 3, this never skips and passes updateChangedFlags(1).
                TextComponents.render((TextSpec) arg1, (ComposableLambda) arg2, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7 -> {
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                if ((i & 11) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ((WearDestination) arg1).content.invoke((ScaffoldScope) arg2, c, 8);
                }
                return Unit.INSTANCE;
            }
            case 8 -> {
                Composer c = (Composer) composer;
                ((Number) changed).intValue();
                // Like kind 0, this ignores the incoming flags and always passes
                // updateChangedFlags(49).
                ByteChannelCopier.copy((ByteSource) arg1, (Function1) arg2, c, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 9 -> {
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                // When shouldExecute refuses, the whole group is skipped to its end.
                if (c.shouldExecute(1 & i, ((i & 3) != 2))) {
                    Boolean value = (Boolean) ((StateHolder) arg1).activeState.getValue();
                    boolean toggled = value;
                    Function2 child = (Function2) arg2;
                    c.recordValue(value);
                    // The comparison is taken after the value is recorded, so valueChanged
                    // reflects the previous composition.
                    final boolean valueChanged = c.changed(toggled);
                    // When active, the child composes normally; when inactive, its group is either
                    // kept untouched or torn down.
                    if (toggled) {
                        child.invoke(c, 0);
                    } else {
                        if (c.nodeCount != 0) {
                            // Deactivation requires that no nodes were emitted yet in this group.
                            Check.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!c.inserting) {
                            // If inactive and unchanged, the existing group is skipped as is.
                            if (!valueChanged) {
                                c.skipCurrentGroup();
                            } else {
                                // If it has just become inactive, the nodes from the reader's
                                // start to end are removed through the applier, and the reader
                                // passes over the group.
                                SlotReader reader = c.reader;
                                int start = reader.start;
                                int end = reader.end;
                                SlotWriter writer = c.writer;
                                writer.open(false);
                                writer.tree.ops.record(NodeOps.RemoveAll);
                                ComposeUtil.removeNodes(c.applier, start, end);
                                c.reader.skipGroup();
                            }
                        }
                    }
                    // Once the reader reaches the group marked for reuse, reuse mode ends and the
                    // marker is reset to -1.
                    if (c.reusing && c.reader.index == c.reusingGroup) {
                        c.reusingGroup = -1;
                        c.reusing = false;
                    }
                    c.endReplaceableGroup(false);
                    return Unit.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10 -> {
                Delta delta = (Delta) composer;
                Bounds bounds = (Bounds) changed;
                LayoutNodeHolder nodeHolder = (LayoutNodeHolder) arg1;
                PendingAction pending = nodeHolder.pending;
                // If the pending action is not ready, the delta and bounds are not stored;
                // needsUpdate is set so a later pass can retry.
                if (pending.isReady()) {
                    nodeHolder.lastDelta = delta;
                    nodeHolder.lastBounds = bounds;
                    SnapshotObserver snapshotObserver = ((OwnerView) Owners.find(pending)).getSnapshotObserver();
                    FrameRef observerKey = LayoutNodeHolder.OBSERVER_KEY;
                    ChangeCallback callback = ChangeCallback.ON_CHANGED;
                    Block block = (Block) arg2;
                    // The block is observed under ON_CHANGED with the node holder as scope, so
                    // changes to state it reads report to that holder.
                    snapshotObserver.observer.observe(nodeHolder, callback, block);
                    nodeHolder.needsUpdate = false;
                } else {
                    nodeHolder.needsUpdate = true;
                }
                return Unit.INSTANCE;
            }
            case 11 -> {
                int index = ((Number) composer).intValue();
                Entry partitioned = (Entry) changed;
                Registry registry = (Registry) arg2;
                KeySet keySet = (KeySet) arg1;
                // An entry is inserted only if its key is absent from the key set; each insert
                // then emits Unit on the registry sink, while duplicates emit nothing.
                if (!keySet.keys.contains(partitioned.key)) {
                    registry.insert(index, partitioned);
                    registry.sink.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                if ((i & 11) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The default branch renders the theme with a fixed flag value of 56.
                    AppResources.render((Theme) arg1, (ComposableLambda) arg2, c, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A kind 2 adapter that invokes the content inside the given box scope.
     */
    public LambdaAdapter(ComposableLambda content, BoxScope2 scope) {
        super(2);
        this.kind = 2;
        this.arg2 = content;
        this.arg1 = scope;
    }

    /**
     * Used as the restart block of renderLazyItemDefault with kind 0, which replays that call.
     */
    public LambdaAdapter(Object arg1, ComposableLambda content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = content;
    }

    /**
     * A generic constructor; the caller must match the kind to the slot types that case casts.
     */
    public LambdaAdapter(int kind, Object arg1, Object arg2) {
        super(2);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
