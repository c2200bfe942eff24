/*
 * invoke dispatches on tag: first and second are fixed at construction, while the three arguments
 * arrive with each call. Case 0 picks a snap bound and returns it as a Float, and case 1 puts a
 * typeface span on the given Spannable. Cases 2 to 5 and the default run a composable body only
 * when the changed flags allow. They fill remembered slots in a fixed order and rebuild a callback
 * only when its inputs change. Cases 7 and 8 open a replace group, fill their slots and return a
 * value instead of Unit. A tag without its own case, 6 included, runs the default branch.
 */
package app.coroutines;

// The tags of ComposeLambda that no job of the app runs through. Tags 0, 1, 7, 8 and the default
// are library code R8 merged in (pager snapping, typeface spans, a derived-state modifier, bound
// state, scroll items). Tags 2 to 5 are items of the product detail (the QR image), the search
// entry (the input) and the content detail ("立即购买" and the "当前暂不可阅读" row), which the
// Kotlin PurchaseInfoScreen, SearchEntryScreen and ContentDetailScreen draw themselves. Kept here,
// out of the build.

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.text.Spannable;

import app.tasks.DispatchTask;

import app.content.FilterState;
import app.content.NavigateAction;
import app.content.Repository;
import app.content.SuccessState;

import app.image.request.ImageRequest;

import app.compose.util.ComposeUtilsKt;

import app.ui.ActionLambda;

import animation.Bounds;
import animation.Tracker;

import composition.ReadScope;

import data.Operation;

import draw.Background;

import effects.Flow;

import font.FontFamilySpec;
import font.FontResolver;
import font.FontStyleSpec;
import font.FontSynthesisSpec;
import font.FontWeightSpec;
import font.ResolvedTypeface;

import foundation.BoundState;
import foundation.Modifiers;
import foundation.StateFactory;
import foundation.StateHolder;

import geometry.Pointer;

import gestures.Orientation;

import image.Scaffold;

import interaction.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.BoxMeasure;
import layout.Layouts;
import layout.ScrollSemanticsHolder;
import layout.Sizing;

import listing.Helper;
import listing.ItemsHolder;

import measure.MeasurePolicy;

import content.ContentDetail;

import motion.Callback;
import motion.Defaults;

import navigation.Arguments;
import navigation.Route;

import node.ComposeNodes;
import node.NodeFactory;
import node.NodeOps;

import paragraph.TextIntrinsics;

import resources.PrivacyPolicyResources;

import runtime.ComposeUtil;
import runtime.ComposerState;
import runtime.EmptyMarker;
import runtime.MarkerType;
import runtime.MutableState;
import runtime.ValueHolder;

import app.lazylist2.ComposeScope;

import shape.Shapes;

import snapping.PagerUtils;
import snapping.Thresholds;

import span.TypefaceSpanCompat;

import spec.DataStore;

import style.SpanStyleSpec;

import support.FontLoader;

import typeface.TypefaceTracker;

import ui.Alignments;
import ui.Colors;
import ui.Modifier;
import ui.ModifierUtils;

import unit.FontFamilyHolder;

import vector.ImageVector;

/**
 * One three-argument function whose behaviour is picked by tag. The types of first, second and the
 * three arguments differ per tag, so each case casts them to the types it needs.
 */
public final class ComposeLambdaCases implements Function3 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ComposeLambdaCases(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (tag) {
            case 0: {
                // first and second hold the pager state and the layout direction. The velocity and
                // the two candidate snap offsets arrive boxed, and a null among them throws
                // NullPointerException on unboxing.
                BasePagerState state = (PagerState) first;
                FontFamilyHolder layoutDirection = (FontFamilyHolder) second;
        float velocity = (Float) arg1;
        float lowerBound = (Float) arg2;
        float upperBound = (Float) arg3;

                // forward starts as the pager's own reading of this velocity, before the
                // layout-direction correction below.
                boolean forward = PagerUtils.isScrollingForward(state, velocity);
        // For horizontal pagers that are not left-to-right, the sense of forward is flipped.
        if (state.layoutInfo().orientation != Orientation.Vertical && layoutDirection != FontFamilyHolder.Ltr) {
            forward = !forward;
        }
        // The offset in pages uses the raw page size, while the threshold test uses the size with
        // spacing.
        int pageSize = state.layoutInfo().pageSize;
        // Offset measured in pages. A zero page size yields 0 rather than dividing by zero.
        // Example: offset 150 with page size 100 gives 1.5.
        float pageOffset = pageSize == 0 ? 0.0f : PagerUtils.currentOffset(state) / pageSize;
        // The cast truncates toward zero, so the fraction keeps the offset's sign. 1.5 gives 0.5;
        // -1.25 gives -0.25.
        float offsetFraction = pageOffset - ((int) pageOffset);
        // 0 means the speed is below the minimum fling velocity, 1 means positive velocity and 2
        // means negative velocity.
        int direction = (Math.abs(velocity) < state.density.toPx(Thresholds.minFlingVelocity) ? 0 : velocity > 0.0f ? 1 : 2);
        // Pick the snapping bound: by the current offset when slow, by the fling direction otherwise.
        if (direction == 0) {
            // Past half a page, the fraction decides. Otherwise the whole page offset is compared
            // to a threshold of at most 0.5 page. For example, 56 px against a 400 px page with
            // spacing gives 0.14. Failing both, the bound with the smaller magnitude wins.
            if (Math.abs(offsetFraction) > 0.5f ? forward
                    : Math.abs(pageOffset) >= Math.abs(Math.min(state.density.toPx(Dimens.positionalThreshold), state.pageSizeWithSpacing() / 2.0f) / state.pageSizeWithSpacing()) ? !forward
                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                // lowerBound doubles as the result, so assigning upperBound here selects the upper
                // bound.
                lowerBound = upperBound;
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f;
            }
        } else {
            // A positive fling always snaps to the upper bound. A negative fling keeps the lower
            // bound.
            lowerBound = upperBound;
        }
                // Example with a minimum fling speed of 400 px: a velocity of 900 returns
                // upperBound and -900 returns lowerBound. A velocity of 300 falls to the offset
                // rules, where a fraction of 0.7 moving forward returns upperBound. With the
                // fraction at most 0.5 and the offset below the threshold, equal magnitudes return
                // upperBound.
                return lowerBound;
            }
            case 1: {
                Spannable spannable = (Spannable) first;
                FontLoader loader = (FontLoader) second;
        SpanStyleSpec style = (SpanStyleSpec) arg1;
        int start = (Integer) arg2;
        // start and end bound the span as setSpan defines it, start inclusive and end exclusive. A
        // null box throws NullPointerException on unboxing.
        int end = (Integer) arg3;

                // The family is taken as it is, with no default, unlike the weight, style and
                // synthesis below.
                FontFamilySpec fontFamily = style.fontFamily;
        FontWeightSpec fontWeight = style.fontWeight;
        // Missing weight falls back to normal, missing style to code 0, and missing synthesis to
        // 65535.
        if (fontWeight == null) {
            fontWeight = FontWeightSpec.normal;
        }
        FontStyleSpec fontStyle = style.fontStyle;
        int styleCode = fontStyle != null ? fontStyle.styleCode : 0;
        FontSynthesisSpec fontSynthesis = style.fontSynthesis;
        int synthesisFlags = fontSynthesis != null ? fontSynthesis.synthesisFlags : 65535;
        TextIntrinsics intrinsics = (TextIntrinsics) loader.intrinsics;
        // The resolver gets family, weight, style code and synthesis flags in that order. Its
        // result decides which branch below supplies the typeface.
        ResolvedTypeface resolved = ((FontResolver) intrinsics.fontResolver).resolve(fontFamily, fontWeight, styleCode, synthesisFlags);
        Typeface typeface;
        // Otherwise a new tracker wraps the result. It is chained to the previous tracker and
        // stored back on the intrinsics, and its current typeface is used.
        if (!(resolved instanceof ResolvedTypeface)) {
            TypefaceTracker previous = intrinsics.typefaceTracker;
            // The assignment inside the expression stores the new tracker on intrinsics before its
            // currentTypeface is read.
            Object tracked = (intrinsics.typefaceTracker = new TypefaceTracker(resolved, previous)).currentTypeface;
            // Throws NullPointerException here, before the cast, if no typeface was produced.
            tracked.getClass();
            typeface = (Typeface) tracked;
        } else {
            Object value = resolved.typeface;
            // The same null check as in the other branch, applied to the typeface the result
            // carries.
            value.getClass();
            typeface = (Typeface) value;
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the range does
        // not take this typeface.
        spannable.setSpan(new TypefaceSpanCompat(2, typeface), start, end, 33);
                // The span is the only effect: the Spannable is changed in place and Unit is
                // returned.
                return Unit.INSTANCE;
            }
            case 2: {
                ImageRequest request = (ImageRequest) first;
                String description = (String) second;
        ComposeScope scope = (ComposeScope) arg1;
        ComposerState composer = (ComposerState) arg2;
        // For changed 18, 18 & 17 is 16, so the second argument to shouldExecute is false. For 19
        // it is 17, and for 0 it is 0, so both give true.
        int changed = (Integer) arg3;

                // Only a null check on the scope.
                scope.getClass();
        // The body is skipped only when changed & 17 equals 16. In that case skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The box chain starts from Colors.base, and each of the next four calls takes the
            // previous result as its input, so reordering them changes the chain.
            Colors base = Colors.base;
            Modifier filled = Sizing.fillWidth(base, 1.0f);
            Modifier padded = Layouts.padding(filled, 10, 4);
            Modifier clipped = Background.withShape(padded, Shapes.rounded(18));
            Modifier boxModifier = Modifiers.background(Repository.accentColor, clipped);
            MeasurePolicy policy = BoxMeasure.measurePolicy(Alignments.boxAlignment, false);
            // Long.hashCode folds the 64-bit key hash into an int by XORing its upper and lower
            // halves.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ReadScope locals = composer.currentLocals();
            Modifier materialized = ModifierUtils.materialize(boxModifier, composer);
            ComposeNodes.INSTANCE.getClass();
            NodeFactory factory = NodeOps.constructor;
            // A node is created on first insertion and reused on recomposition. Its policy,
            // locals, key hash and modifier are then updated in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtil.update(policy, NodeOps.setMeasurePolicy, composer);
            ComposeUtil.update(locals, NodeOps.setLocals, composer);
            ComposeUtil.update(hashCode, NodeOps.setKeyHash, composer);
            ComposeUtil.runUpdate(composer, NodeOps.setHashBlock);
            ComposeUtil.update(materialized, NodeOps.setModifier, composer);
            // The image starts a fresh chain from base, so none of the box's padding, clip or
            // background is repeated on it.
            Modifier imageWidth = Sizing.fillWidth(base, 1.0f);
            Modifier imagePadded = Layouts.paddingAll(imageWidth, 16);
            Modifier imageModifier = Sizing.height(imagePadded, 160);
            // The image is the node's only child, so it must be emitted before end(true) closes
            // the node.
            Scaffold.show(request, description, imageModifier, null, composer, 384, 4088);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 callback = (Function1) first;
                MutableState text = (MutableState) second;
        ComposeScope scope = (ComposeScope) arg1;
        ComposerState composer = (ComposerState) arg2;
        int changed = (Integer) arg3;

                scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // text is read on each run of the body, so the field shows the current value while its
            // callbacks stay remembered.
            String value = (String) text.getValue();
            // Remembered slots are read in a fixed order on every pass. EmptyMarker.VALUE means
            // this slot has never been filled.
            Object remembered = composer.rememberedValue();
            MarkerType empty = EmptyMarker.VALUE;
            // EmptyMarker.VALUE is compared by reference, so only that exact marker object counts
            // as an empty slot.
            if (remembered == empty) {
                remembered = new ActionLambda(text, 7);
                composer.updateRememberedValue(remembered);
            }
            // This lambda is built once from text and has no change check, so every later pass
            // reuses the first instance.
            Function1 onValueChange = (Function1) remembered;
            boolean callbackChanged = composer.changed(callback);
            // This second rememberedValue call reads the next slot. Slots are matched by call
            // order, so adding or removing a read between the two would hand each read the other's
            // object.
            Object action = composer.rememberedValue();
            // The action is rebuilt whenever the callback changes, so it never holds an outdated
            // callback.
            if (callbackChanged || action == empty) {
                action = new DispatchTask(9, callback, text);
                composer.updateRememberedValue(action);
            }
            Repository.inputField(value, onValueChange, (Function0) action, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
            case 4: {
                Function2 onBuy = (Function2) first;
                ContentDetail detail = (ContentDetail) second;
        ComposeScope scope = (ComposeScope) arg1;
        ComposerState composer = (ComposerState) arg2;
        int changed = (Integer) arg3;

                scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The icon is fetched on every run of the body rather than remembered.
            ImageVector icon = ComposeUtilsKt.getLockOpenIcon();
            boolean callbackChanged = composer.changed(onBuy);
            boolean detailChanged = composer.changedInstance(detail);
            Object action = composer.rememberedValue();
            // Rebuilt when either the callback or the detail instance changes.
            if (callbackChanged || detailChanged || action == EmptyMarker.VALUE) {
                action = new DispatchTask(8, onBuy, detail);
                composer.updateRememberedValue(action);
            }
            // Only the action varies between passes. The label, icon and true flag passed to the
            // button are the same each time.
            Repository.actionButton("\u7acb\u5373\u8d2d\u4e70", icon, true, (Function0) action, composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
            case 5: {
                ContentDetail detail = (ContentDetail) first;
                Function0 onDismiss = (Function0) second;
        ComposeScope scope = (ComposeScope) arg1;
        ComposerState composer = (ComposerState) arg2;
        int changed = (Integer) arg3;

                scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ImageVector icon = PrivacyPolicyResources.icon();
            // message and status are recomputed from detail on every run, while only the dismiss
            // action is remembered.
            String message = Repository.describe(detail);
            String status = Repository.formatStatus(detail.accessInfo, detail.accessNote);
            boolean detailChanged = composer.changedInstance(detail);
            boolean callbackChanged = composer.changed(onDismiss);
            Object action = composer.rememberedValue();
            // Rebuilt when either the detail instance or the dismiss callback changes.
            if (detailChanged || callbackChanged || action == EmptyMarker.VALUE) {
                action = new DispatchTask(7, detail, onDismiss);
                composer.updateRememberedValue(action);
            }
            // The dialog receives a fixed string, the computed message and status and the
            // remembered action. false and null fill the next two parameters.
            Repository.noticeDialog(icon, "\u5f53\u524d\u6682\u4e0d\u53ef\u9605\u8bfb", message, status, (Function0) action, false, null, composer, 48, 96);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 calculation = (Function0) first;
                Function1 modifierFactory = (Function1) second;
        Modifier modifier = (Modifier) arg1;
        ComposerState composer = (ComposerState) arg2;
        int changed = (Integer) arg3;

                // Each startReplaceGroup must be paired with the end(false) before the return.
                composer.startReplaceGroup(759876635);
        Object remembered = composer.rememberedValue();
        MarkerType empty = EmptyMarker.VALUE;
        if (remembered == empty) {
            // The derived state is made from the first calculation and kept, since no change check
            // guards this slot.
            remembered = ComposeUtil.derivedState(calculation);
            composer.updateRememberedValue(remembered);
        }
        ValueHolder target = (ValueHolder) remembered;
        Object rememberedTracker = composer.rememberedValue();
        // The tracker takes only the first value of the derived state. Later values reach it
        // through the effect below.
        if (rememberedTracker == empty) {
            // The derived state's current Pointer seeds the tracker, and the default threshold is
            // wrapped in a Pointer the same way.
            long packed = ((Pointer) target.getValue()).packed;
            Pointer current = new Pointer(packed);
            DataStore animationSpec = Defaults.animationSpec;
            long threshold = Defaults.threshold;
            Pointer thresholdPointer = new Pointer(threshold);
            rememberedTracker = new Tracker(current, animationSpec, thresholdPointer, 8);
            composer.updateRememberedValue(rememberedTracker);
        }
        Tracker tracker = (Tracker) rememberedTracker;
        boolean trackerChanged = composer.changedInstance(tracker);
        Object rememberedEffect = composer.rememberedValue();
        if (trackerChanged || rememberedEffect == empty) {
            // The effect is built from both the derived state and the tracker, and it is rebuilt
            // only when the tracker reports a change.
            rememberedEffect = new Flow(target, tracker, null, 6);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function2 effect = (Function2) rememberedEffect;
        // The effect is keyed on the constant Unit.
        ComposeUtil.launchEffect(Unit.INSTANCE, effect, composer);
        Bounds bounds = tracker.bounds;
        boolean boundsChanged = composer.changed(bounds);
        Object rememberedProvider = composer.rememberedValue();
        if (boundsChanged || rememberedProvider == empty) {
            // The Callback is keyed on bounds, so a new bounds object yields a new provider.
            rememberedProvider = new Callback(bounds, 0);
            composer.updateRememberedValue(rememberedProvider);
        }
        // modifierFactory receives the remembered Callback rather than the bounds themselves, and
        // its modifier is returned. The modifier passed as arg1 is not used.
        Modifier result = (Modifier) modifierFactory.invoke((Function0) rememberedProvider);
                composer.end(false);
                return result;
            }
            case 8: {
                StateFactory factory = (StateFactory) first;
                ActionDispatcher source = (ActionDispatcher) second;
        Modifier modifier = (Modifier) arg1;
        ComposerState composer = (ComposerState) arg2;
        int changed = (Integer) arg3;

                // This group has its own key, and the end(false) before the return closes it.
                composer.startReplaceGroup(-353972293);
        // The holder comes from the factory on every pass. BoundState is rebuilt only when that
        // holder reports a change.
        StateHolder holder = factory.create(source, composer);
        boolean holderChanged = composer.changed(holder);
        Object remembered = composer.rememberedValue();
        if (holderChanged || remembered == EmptyMarker.VALUE) {
            remembered = new BoundState(holder);
            composer.updateRememberedValue(remembered);
        }
        BoundState state = (BoundState) remembered;
                composer.end(false);
                // The BoundState is returned in place of a modifier, and the modifier passed as
                // arg1 is not used.
                return state;
            }
            default: {
                Function1 content = (Function1) first;
                ItemsHolder holder = (ItemsHolder) second;
        // The scope argument is cast but never read, so the list comes only from content and
        // holder.
        ScrollSemanticsHolder scope = (ScrollSemanticsHolder) arg1;
        ComposerState composer = (ComposerState) arg2;
        int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Object remembered = composer.rememberedValue();
            // One Helper is kept across passes. It is cleared before content runs so items are
            // registered afresh each time rather than appended.
            if (remembered == EmptyMarker.VALUE) {
                remembered = new Helper();
                composer.updateRememberedValue(remembered);
            }
            Helper helper = (Helper) remembered;
            helper.items.clear();
            content.invoke(helper);
            // render runs after content has filled helper, so it sees only the items registered in
            // this pass.
            helper.render(holder, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
        }
    }
}
