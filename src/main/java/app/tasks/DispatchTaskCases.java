/*
 * Holds a kind number and two untyped operands, and runs one small job for that kind when run() is
 * called. The jobs are: building lazy state and pager holders, syncing text field state, opening a
 * link, decoding an image, finding where an object sits in a composition's slot table, building
 * enum descriptors and JSON name maps, placing a magnifier, and walking a scatter store's occupied
 * elements. The constructors only store the three final fields, and all the work happens in run().
 * The value run() returns depends on the kind: Unit for the cases that only have side effects, and
 * a built object for the others.
 */
package app.tasks;

// The cases of DispatchTask that R8 merged in from library code and that no job of the app reaches.
// Kept here, out of the build (pom.xml lists why): they need library internals.

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bounds.BoundsProvider;
import buffers.BufferedInput;
import logging.ServiceChannels;
import collections.EmptyListHolder;
import collections.EmptyMapHolder;
import collections.ListOps;
import collections.MapOps;
import compat.OptionsHelper;
import content.ContentDetail;
import core.Unit;
import core.ValuePair;
import app.membership.CoroutineScope;
import app.membership.Coroutines;
import decoding.ImageDecodeTask;
import descriptors.DescriptorBuilder;
import descriptors.EnumCodec;
import descriptors.EnumDescriptor;
import drawing.LocalsNode;
import drawing.ShapeNode;
import errors.SerializationError;
import events.EventDispatcher;
import events.PendingEvent;
import functions.Action;
import functions.ActionCallback;
import functions.Handler2;
import helpers.Helpers;
import app.support.CompositeHolder;
import image.HeaderListener;
import image.ImageSource;
import imaging.SourceUtils;
import injection.Qualifier;
import input.FieldValue;
import input.Logger;
import json.JsonConfig;
import json.JsonEngine;
import json.JsonNames;
import jsonsupport.JsonChecks;
import jvm.ClassRef;
import jvm.FlagRef;
import jvm.Intrinsics;
import jvm.ValueRef;
import layout.LayoutCoords;
import layout.LayoutLocals;
import measure.SizeMath;
import nodes.DrawNode;
import nodes.NodeLocals;
import app.coroutines.PagerItemList;
import app.coroutines.PagerItemProvider;
import pager.PagerLayoutState;
import platform.UriOpener;
import points.Point;
import pooling.ObjectPool;
import ranges.IntSpan;
import ranges.Ranges;
import runtime.ChangeRecorder;
import runtime.Composer;
import runtime.MutableState;
import runtime.ReadableState;
import runtime.RememberedHolder;
import runtime.ValueHolder;
import runtime.ViewModelScope;
import saveable.StateHolder;
import saveable.StateRegistry;
import scatter.ScatterStore;
import schema.Descriptor;
import schema.Kinds;
import selection.ChannelReader;
import selection.SelectionMappings;
import slots.SlotReader;
import slots.SlotTable;
import slots.SlotTables;
import snapshots.StateList;
import strings.Concat;
import suspending.CoroutineImpl;
import text.LinkTarget;
import text.Paragraphs;
import text.StyledText;
import text.TextAnnotation;
import text.TextLayout;
import text.TextRanges;
import text.UrlLink;
import textfield.DragHandle;
import textfield.FieldState;
import app.ui.PositionMapper;
import textfield.TransformScope;
import textfield.TransformedTextHolder;
import textutil.StringUtils;
import tooling.CompositionInspector;
import tooling.GroupPath;
import tooling.SlotLocation;
import units.IntDims;
import units.SizeBox;

/**
 * Runs one of several small actions chosen by kind. Each kind expects primary and secondary of
 * particular types and casts them unchecked, so a mismatch fails with ClassCastException. Any kind
 * outside 0 to 23 runs the default branch.
 */
public final class DispatchTaskCases implements ActionCallback {
    /**
     * Selects the case in run(). It is fixed at construction, and no constructor checks it against
     * the operand types.
     */
    public final int kind;
    /**
     * First operand. run() reads it as obj2, and every case casts it to the type that case needs.
     */
    public final Object primary;
    /**
     * Second operand. run() reads it as obj; in case 16 it is the object being searched for.
     */
    public final Object secondary;

    /**
     * This constructor always builds kind 18, which launches the handler in the given scope.
     */
    public DispatchTaskCases(CoroutineScope scope, Handler2 handler) {
        this.kind = 18;
        this.primary = scope;
        // The handler is cast to CoroutineImpl when it is stored, so a handler of any other class
        // fails here with ClassCastException rather than later in run().
        this.secondary = (CoroutineImpl) handler;
    }

    /**
     * Returns the case's result: a new holder or builder for the construction cases, text for 4, a
     * Drawable for 11, a GroupPath for 16, a Point for 19, a name map for 20, and Unit otherwise.
     */
    @Override
    public final Object run() {
        // Every Throwable, checked ones included, is passed on unchanged through rethrowUnchecked
        // rather than wrapped.
        try {
            int i = this.kind;
            // The shared empty map is passed to LazyStateHolder in case 0 and is returned by case
            // 20 when no JSON names are found.
            Map emptyMap = EmptyMapHolder.INSTANCE;
            Unit unit = Unit.INSTANCE;
            // The names are swapped: obj is secondary and obj2 is primary, so the first cast in
            // each case applies to primary.
            Object obj = this.secondary;
            Object obj2 = this.primary;
            // Kinds 6 to 10 have no label, so like any kind outside the range they fall to the
            // default scatter-store walk and need its operand types.
            switch (i) {
                case 0: {
                    StateRegistry registry = (StateRegistry) obj2;
                    StateHolder holder = (StateHolder) obj;
                    // A new holder is built on every run from the registry, the shared empty map
                    // and the holder; the case itself reads neither operand.
                    return new LazyStateHolder(registry, emptyMap, holder);
                }
                case 1: {
                    ReadableState itemsState = (ReadableState) obj2;
                    PagerLayoutState layoutState = (PagerLayoutState) obj;
                    // The item list is read from the state each time the case runs, so the
                    // provider gets the current list.
                    PagerItemList value = (PagerItemList) itemsState.getValue();
                    // The key map covers the layout state's nearest range, read from its position,
                    // and is paired with the same item list that the provider receives.
                    RangeKeyMap keyMap = new RangeKeyMap((IntSpan) layoutState.position.nearestRange.getValue(), value);
                    return new PagerItemProvider(layoutState, value, keyMap);
                }
                case 2: {
                    Qualifier qualifier = (Qualifier) obj2;
                    ClassRef classRef = (ClassRef) obj;
                    // The qualifier and the class reference are paired into one key. Whatever
                    // ServiceChannels.forKey returns for that key is the result.
                    return ServiceChannels.forKey(new ValuePair(qualifier, classRef));
                }
                case 3: {
                    FieldValue newValue = (FieldValue) obj2;
                    MutableState fieldState = (MutableState) obj;
                    // The state is replaced only when the selection or the composition differs
                    // from the stored value. A value that matches on both is not written.
                    if (!TextRanges.same(newValue.selection, ((FieldValue) fieldState.getValue()).selection) || !Intrinsics.areEqual(newValue.composition, ((FieldValue) fieldState.getValue()).composition)) {
                        fieldState.setValue(newValue);
                    }
                    // Unit is returned whether or not the state was written.
                    return unit;
                }
                case 4: {
                    TransformedTextHolder textHolder = (TransformedTextHolder) obj2;
                    StyledText fallback = (StyledText) obj;
                    // A null holder, or a transform chain ending in null text, makes the call
                    // return the fallback.
                    if (textHolder != null) {
                        // Both values are read from the holder before any transform runs, and
                        // current is written back below even when no transform ran.
                        StateList transforms = textHolder.transforms;
                        StyledText current = textHolder.text;
                        // With an empty transform list, current stays the holder's own text, so a
                        // null text still makes the call return the fallback.
                        if (!transforms.isEmpty()) {
                            TransformScope scope = new TransformScope(current);
                            int size = transforms.size();
                            // Transforms run in list order on one scope, so each one sees the text
                            // left by the previous one.
                            for (int i2 = 0; i2 < size; i2++) {
                                ((Handler2) transforms.get(i2)).handle(scope);
                            }
                            current = scope.text;
                        }
                        // The result is stored back on the holder, so the next call starts from
                        // the transformed text.
                        textHolder.text = current;
                        if (current != null) {
                            fallback = current;
                        }
                    }
                    return fallback;
                }
                case 5: {
                    TextAnnotation textAnnotation = (TextAnnotation) obj2;
                    UriOpener uriOpener = (UriOpener) obj;
                    // The annotation's item is cast to LinkTarget without a check, so an item of
                    // any other type throws ClassCastException, which the outer catch passes on.
                    LinkTarget target = (LinkTarget) textAnnotation.item;
                    // Only URL targets are opened. A missing activity is turned into
                    // IllegalArgumentException and then dropped, as is any failure from Uri
                    // parsing, so an unopenable link does nothing.
                    if (target instanceof UrlLink) {
                        try {
                            String url = ((UrlLink) target).url;
                            try {
                                // The VIEW intent is started directly from the opener's context,
                                // so a failure reaches run() as a thrown exception rather than as
                                // a return value.
                                uriOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (ActivityNotFoundException e2) {
                                throw new IllegalArgumentException(Concat.wrap('.', "Can't open ", url), e2);
                            }
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    return unit;
                }
                case 11: {
                    ImageDecodeTask decodeTask = (ImageDecodeTask) obj2;
                    FlagRef flagRef = (FlagRef) obj;
                    // The ImageSource is built before the try, so a failure here throws before
                    // there is anything to close.
                    ImageSource imageSource = Helpers.toImageSource(decodeTask.input, decodeTask.settings);
                    Drawable decodeDrawable;
                    try {
                        // This returns a direct ImageDecoder source when one can be made from the
                        // image source. The fallback below handles the null case.
                        ImageDecoder.Source source = SourceUtils.toDecoderSource(imageSource, decodeTask.options, true);
                        if (source == null) {
                            // no direct decoder source: copy the whole stream into a direct buffer
                            BufferedInput bufferedInput = imageSource.source();
                            ByteBuffer allocateDirect;
                            try {
                                // Asking for Long.MAX_VALUE bytes makes the input buffer the whole
                                // stream, so the size read next is the full length.
                                bufferedInput.require(Long.MAX_VALUE);
                                // The buffered size is narrowed to int, so the stream must fit in
                                // an int-sized buffer.
                                allocateDirect = ByteBuffer.allocateDirect((int) bufferedInput.buffer().size);
                                // The buffer is drained into the direct buffer until empty. The
                                // flip that follows resets the position to 0 so the decoder reads
                                // from the start.
                                while (!bufferedInput.buffer().exhausted()) {
                                    bufferedInput.buffer().read(allocateDirect);
                                }
                                ((Buffer) allocateDirect).flip();
                            } catch (Throwable th) {
                                // On failure the input is closed with the original error attached,
                                // and that error is rethrown.
                                SourceUtils.closeSource(bufferedInput, th);
                                // The error that closeSource saw is rethrown as it is, so the
                                // outer catch closes the image source with that same error.
                                throw th;
                            }
                            // On success the buffered input is closed in the normal way before its
                            // bytes are wrapped.
                            bufferedInput.close();
                            // After the flip, the decoder source reads from position 0 up to the
                            // number of bytes copied.
                            source = ImageDecoder.createSource(allocateDirect);
                        }
                        // The header listener gets the task and the flag, so decode options are
                        // applied once the image header is known.
                        decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderListener(decodeTask, flagRef, 1));
                    } catch (Throwable th2) {
                        // The image source is closed on both paths: with the error here, and with
                        // null after a successful decode.
                        SourceUtils.closeImage(imageSource, th2);
                        throw th2;
                    }
                    // The source is closed only after decoding has finished, so the decoder can
                    // read from it until then.
                    SourceUtils.closeImage(imageSource, null);
                    return decodeDrawable;
                }
                // The secondary callback runs first, and its result lands in the primary ValueRef.
                // A caller reads the value from that reference, since the case itself returns
                // Unit.
                case 12:
                    ((ValueRef) obj2).value = ((ActionCallback) obj).run();
                    return unit;
                case 13: {
                    BoundsProvider boundsProvider = (BoundsProvider) obj2;
                    // The secondary callback is run to get the layout coordinates. The provider's
                    // bounds in those coordinates are packed into a size, which the case returns
                    // boxed as a SizeBox.
                    long packedSize = SizeMath.toPackedSize(boundsProvider.boundsIn((LayoutCoords) ((ActionCallback) obj).run()));
                    return new SizeBox(packedSize);
                }
                case 14: {
                    EventDispatcher dispatcher = (EventDispatcher) obj2;
                    PendingEvent event = (PendingEvent) obj;
                    // The event is handed straight to the dispatcher's sink inside this call.
                    dispatcher.sink.handle(event);
                    return unit;
                }
                case 15: {
                    Context context = (Context) obj2;
                    TextClassification textClassification = (TextClassification) obj;
                    String text = textClassification.getText();
                    // The request code is the text's hash, so different texts get separate pending
                    // intents. Null text uses 0.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // On API 34 and later, the send carries options that allow a background
                    // activity start. A cancelled intent is only logged on this path.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(OptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e3) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e3);
                        }
                    } else {
                        // Below API 34 a CanceledException is not caught here and propagates out
                        // of run().
                        activity.send();
                    }
                    return unit;
                }
                case 16: {
                    // The target is secondary, and it is compared by reference (==), never with
                    // equals.
                    Composer composer = ((CompositionInspector) obj2).composer;
                    SlotTable table = composer.slotTable;
                    // The finally block below closes this reader even when the search breaks out
                    // early or a read throws.
                    SlotReader reader = table.openReader();
                    // Stays null when neither a node nor a slot anywhere in the table holds the
                    // target.
                    SlotLocation location = null;
                    // find the first group whose node or slot holds the target, directly or wrapped
                    try {
                        search:
                        for (int group = 0; group < table.groupsSize; group++) {
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                if (node == obj || (node instanceof RememberedHolder ? ((RememberedHolder) node).value : null) == obj) {
                                    // A null slot records that the match was the group's node
                                    // rather than one of its slots.
                                    location = new SlotLocation(group, null);
                                    // This break leaves the group loop itself, so a node match
                                    // stops the search just as break search does for a slot.
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            // The slot anchor of the current group. Subtracting it from the next
                            // group's anchor gives this group's slot count.
                            int start = SlotTables.slotAnchor(groups, group);
                            int next = group + 1;
                            // groups holds five ints per group, and the fifth int of the next
                            // group is where its slots start. The difference is this group's slot
                            // count, and the last group runs up to slotsSize. For example, a start
                            // of 10 and a next anchor of 13 give 3 slots.
                            int count = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                            for (int slot = 0; slot < count; slot++) {
                                Object slotValue = reader.slot(group, slot);
                                // A slot matches when it is the target itself or a
                                // RememberedHolder wrapping it. The first match in group order
                                // wins.
                                if (slotValue == obj || (slotValue instanceof RememberedHolder ? ((RememberedHolder) slotValue).value : null) == obj) {
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        reader.close();
                    }
                    List list;
                    if (location != null) {
                        int foundGroup = location.group;
                        Integer foundSlot = location.slot;
                        // A fresh reader is opened because the search reader was already closed in
                        // the finally block above.
                        SlotReader pathReader = table.openReader();
                        ArrayList path;
                        try {
                            // collectPath gets the found group and slot, where the slot is null
                            // for a node match, and returns the path that leads to it.
                            path = Helpers.collectPath(pathReader, foundGroup, foundSlot);
                        } finally {
                            pathReader.close();
                        }
                        // The path to the found slot comes first, followed by the composer's
                        // context path.
                        list = ListOps.concat(path, composer.contextPath());
                    } else {
                        // When nothing matches, the path is empty but still carries the
                        // composition.
                        list = EmptyListHolder.INSTANCE;
                    }
                    // The composition is attached on both the found and the not-found path.
                    return new GroupPath(list, composer.composition);
                }
                case 17: {
                    EnumCodec codec = (EnumCodec) obj2;
                    String serialName = (String) obj;
                    Enum[] values = codec.values;
                    // The descriptor is sized to the number of enum constants. The loop then adds
                    // one element per constant in declaration order, named by name() and with
                    // false as the second argument.
                    DescriptorBuilder builder = new EnumDescriptor(serialName, values.length);
                    for (Enum entry : values) {
                        builder.addElement(entry.name(), false);
                    }
                    return builder;
                }
                case 18: {
                    CoroutineScope coroutineScope = (CoroutineScope) obj2;
                    CoroutineImpl block = (CoroutineImpl) obj;
                    // The block is wrapped in a SuspendTask and launched in the given scope. The
                    // call does not wait, and the returned job is not kept.
                    Coroutines.launch(coroutineScope, null, new SuspendTask((Handler2) block, null), 1);
                    return unit;
                }
                case 19: {
                    ChannelReader manager = (ChannelReader) obj2;
                    // Only the high 32 bits of this packed size are used below, halved, as the
                    // distance limit.
                    long magnifierSize = ((IntDims) ((MutableState) obj).getValue()).packedValue;
                    // A null drag position skips straight to the NaN result.
                    Point dragPosition = manager.currentDragPosition();
                    long center;
                    found: {
                        if (dragPosition != null) {
                            long packed = dragPosition.packed;
                            StyledText displayed = manager.displayedText();
                            // Displayed text that is null or empty also gives the NaN result.
                            if (displayed != null && displayed.text.length() != 0) {
                                DragHandle handle = (DragHandle) manager.draggingHandle.getValue();
                                int mapped;
                                if (handle == null) {
                                    mapped = -1;
                                } else {
                                    mapped = SelectionMappings.$SwitchMap$textfield$DragHandle[handle.ordinal()];
                                }
                                // A null handle maps to -1 and skips straight to the NaN result.
                                if (mapped != -1) {
                                    long offsetBits;
                                    // Handles mapped to 1 or 2 read the high half of the packed
                                    // selection, and 3 reads the low half. Any other mapped value
                                    // logs an error and returns null instead of a point.
                                    if (mapped != 1 && mapped != 2) {
                                        if (mapped != 3) {
                                            Logger.error();
                                            return null;
                                        }
                                        long selection = manager.fieldValue().selection;
                                        int unset = TextRanges.UNSET;
                                        offsetBits = selection & 0xffffffffL;
                                    } else {
                                        long selection = manager.fieldValue().selection;
                                        int unset = TextRanges.UNSET;
                                        offsetBits = selection >> 32;
                                    }
                                    // The int cast keeps the 32 bits chosen above, so rawOffset is
                                    // that end of the selection.
                                    int rawOffset = (int) offsetBits;
                                    // A missing field state, layout result or field text each
                                    // leads to the NaN result.
                                    FieldState state = manager.fieldState;
                                    if (state != null) {
                                        PositionMapper mapper = state.layoutResult();
                                        if (mapper != null) {
                                            FieldState currentState = manager.fieldState;
                                            if (currentState != null) {
                                                StyledText fieldText = currentState.delegate.text;
                                                if (fieldText != null) {
                                                    manager.offsetMapping.toTransformed(rawOffset);
                                                    // The offset is clamped to the field text, so an
                                                    // offset past the end still resolves to the last
                                                    // line.
                                                    int textOffset = Ranges.clampInt(rawOffset, 0, fieldText.text.length());
                                                    // Only the x half of the drag position, converted to
                                                    // local coordinates, is used. The magnifier is
                                                    // centred vertically on the line instead.
                                                    float dragX = Float.intBitsToFloat((int) (mapper.toLocal(packed) >> 32));
                                                    TextLayout layout = mapper.layout;
                                                    Paragraphs paragraphs = layout.paragraphs;
                                                    // The line that holds the clamped offset. Its left
                                                    // and right edges bound the x clamp below.
                                                    int line = paragraphs.lineOf(textOffset);
                                                    float lineLeft = layout.lineLeft(line);
                                                    float lineRight = layout.lineRight(line);
                                                    // min and max are used because lineLeft can exceed
                                                    // lineRight, as on right-to-left lines.
                                                    float clampedX = Ranges.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                    // Dragging too far past the line hides the
                                                    // magnifier. For example, with a width of 100 on a
                                                    // line spanning 10 to 200, a drag at 250 clamps to
                                                    // 200 and shows it (50 is not over 50), while a drag
                                                    // at 251 falls through to NaN. A zero size always
                                                    // shows it.
                                                    if (IntDims.equalsPacked(magnifierSize, 0L) || !(Math.abs(dragX - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                                        // Reached only when the distance test passes, so the
                                                        // point is always placed on the line found for the
                                                        // offset.
                                                        float lineTop = paragraphs.lineTop(line);
                                                        // The vertical centre is the midpoint between the
                                                        // line's top and bottom.
                                                        float centerY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop;
                                                        // x goes in the high 32 bits and y in the low 32, as
                                                        // raw float bits.
                                                        center = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                        break found;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // both packed coordinates are NaN
                        center = 9205357640488583168L;
                    }
                    // Wraps either the computed centre or the NaN value. The only path that
                    // returns no point is the logged-error branch above.
                    return new Point(center);
                }
                case 20: {
                    Descriptor descriptor = (Descriptor) obj2;
                    JsonEngine jsonEngine = (JsonEngine) obj;
                    // Maps each alternative JSON name to the index of the element that declares
                    // it. Entries follow element order, then the order of names within an element.
                    Map linkedHashMap = new LinkedHashMap();
                    JsonConfig config = jsonEngine.config;
                    // Validation runs before any name is collected, so a failure there throws
                    // before the loop starts.
                    JsonChecks.validate(descriptor, jsonEngine);
                    int elementsCount = descriptor.elementsCount();
                    int index = 0;
                    while (index < elementsCount) {
                        Iterable annotations = descriptor.elementAnnotations(index);
                        ArrayList arrayList = new ArrayList();
                        for (Object element : annotations) {
                            if (element instanceof JsonNames) {
                                arrayList.add(element);
                            }
                        }
                        // An element contributes names only when it has exactly one JsonNames
                        // annotation. Zero or several are ignored.
                        JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                // A name already taken throws, even when the earlier claim came
                                // from the same element. The message names both elements.
                                for (String name : names) {
                                    // The label depends only on the descriptor's kind, so every
                                    // name in the descriptor gets the same label.
                                    String kindLabel = Intrinsics.areEqual(descriptor.kind(), Kinds.ENUM) ? "enum value" : "property";
                                    if (linkedHashMap.containsKey(name)) {
                                        // getOrThrow cannot fail here, because containsKey has
                                        // just found the name. The result is the index of the
                                        // element that claimed it first.
                                        throw new SerializationError("The suggested name '" + name + "' for " + kindLabel + ' ' + descriptor.elementName(index) + " is already one of the names for " + kindLabel + ' ' + descriptor.elementName(((Number) MapOps.getOrThrow(name, linkedHashMap)).intValue()) + " in " + descriptor);
                                    }
                                    // Each index is stored boxed as an Integer, which the error
                                    // message above reads back through Number.
                                    linkedHashMap.put(name, Integer.valueOf(index));
                                }
                            }
                        }
                        index++;
                    }
                    // The insertion-ordered map is returned only if some name was found. Otherwise
                    // the shared empty map is returned.
                    if (!linkedHashMap.isEmpty()) {
                        return linkedHashMap;
                    }
                    return emptyMap;
                }
                case 21: {
                    ShapeNode shapeNode = (ShapeNode) obj2;
                    DrawNode drawNode = (DrawNode) obj;
                    // The outline is rebuilt from the shape with the draw context's current size
                    // and layout direction, with the draw node as the last argument. It replaces
                    // any outline stored on the shape node before.
                    shapeNode.outline = shapeNode.shape.createOutline(drawNode.drawContext.size(), drawNode.getLayoutDirection(), drawNode);
                    return unit;
                }
                case 22:
                    ((ValueRef) obj2).value = NodeLocals.read((LocalsNode) obj, LayoutLocals.current);
                    return unit;
                case 23: {
                    CompositeHolder holder = (CompositeHolder) obj2;
                    ViewModelScope viewModelScope = (ViewModelScope) obj;
                    // The scope is disposed only when the pool count reads exactly 0.
                    if (((ObjectPool) holder.pool).get() == 0) {
                        viewModelScope.dispose();
                    }
                    return unit;
                }
                default: {
                    // Calls the recorder once for each occupied element of the store, in ascending
                    // index order.
                    ScatterStore store = (ScatterStore) obj2;
                    ChangeRecorder recorder = (ChangeRecorder) obj;
                    Object[] elements = store.elements;
                    long[] metadata = store.metadata;
                    // lastIndex points at the second-to-last word, so the final metadata word is
                    // never scanned.
                    int lastIndex = metadata.length - 2;
                    // each metadata byte below 0x80 marks an occupied slot
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            // Each metadata word covers 8 consecutive elements, one byte per
                            // element.
                            long word = metadata[index];
                            // The test holds only when every byte has its top bit set and its
                            // lowest bit clear. Such a word has no byte below 0x80, so the whole
                            // word is skipped.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for lastIndex
                                // itself. For example, index 3 with lastIndex 3 gives the shift of
                                // ~0 as 1, so count is 7.
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                int slot = 0;
                                while (slot < count) {
                                    // The low byte of word belongs to this slot. The shift below
                                    // brings the next byte down for the next pass.
                                    if ((255 & word) < 128) {
                                        // Word index times 8 plus the byte position is the
                                        // element's index. For example, word 2, byte 5 gives
                                        // element 21.
                                        recorder.record(elements[(index << 3) + slot]);
                                    }
                                    word >>= 8;
                                    slot++;
                                }
                                // Only the lastIndex word has count 7, so finishing it ends the
                                // scan.
                                if (count != 8) {
                                    return unit;
                                }
                            }
                            // A word skipped by the test above still advances here, and reaching
                            // lastIndex ends the scan.
                            if (index != lastIndex) {
                                index++;
                            } else {
                                return unit;
                            }
                        }
                    } else {
                        // A metadata array shorter than two words records nothing.
                        return unit;
                    }
                }
            }
        } catch (Throwable thrown) {
            // The helper throws and never returns. Its return type only lets this line be written
            // as a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Stores the kind and both operands exactly as given. Only run() finds out whether they match
     * the kind's casts.
     */
    public DispatchTaskCases(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public DispatchTaskCases(TransformedTextHolder textHolder, TextAnnotation textAnnotation, UriOpener uriOpener) {
        // The kind is always 5 here. The annotation and the opener fill the two operand slots.
        this.kind = 5;
        this.primary = textAnnotation;
        this.secondary = uriOpener;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast performs no runtime check, and the throwable leaves as it is
        // whatever its type.
        throw (T) thrown;
    }
}
