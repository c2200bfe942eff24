/*
 * Converts ContentDetail to and from any kotlinx.serialization format through a fixed 21-element
 * descriptor whose snake_case names are the element keys. serialize always writes id and title. It
 * writes each optional element only when it differs from the default the ContentDetail constructor
 * would fill in, or when the format asks for defaults. deserialize reads elements in whatever
 * order the decoder yields them, keeps each in a local and sets a presence bit per element. It
 * then hands values and bits to the ContentDetail bit-mask constructor, which checks required
 * fields and applies defaults. Descriptor element positions, mask bits and childSerializers slots
 * must stay aligned.
 */
package content;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ContentDetailSerializer implements GeneratedSerializer<ContentDetail> {
    /**
     * The descriptor built in the static block below stores this instance, so the instance must
     * exist first; textual order of static initializers guarantees that.
     */
    public static final ContentDetailSerializer INSTANCE = new ContentDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the serial name formats see for this type, and 21 is the element
        // count, which must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.ContentDetail", INSTANCE, 21);
        // The second argument marks an element optional. Only id and title pass false, matching
        // the required mask 3 in the ContentDetail constructor, and call order fixes each
        // element's index.
        desc.addElement("id", false);
        desc.addElement("title", false);
        desc.addElement("summary", true);
        // Formats read and write these names as keys, so cover_url in input maps to index 3 and
        // field coverUrl.
        desc.addElement("cover_url", true);
        desc.addElement("access_level", true);
        desc.addElement("price_points", true);
        desc.addElement("points_balance", true);
        desc.addElement("read_permission", true);
        desc.addElement("purchase_mode", true);
        desc.addElement("purchase_status", true);
        desc.addElement("can_purchase", true);
        desc.addElement("can_view_full", true);
        desc.addElement("requires_purchase", true);
        desc.addElement("has_purchased", true);
        desc.addElement("is_favorited", true);
        desc.addElement("is_member", true);
        desc.addElement("body_html", true);
        desc.addElement("can_download_attachments", true);
        desc.addElement("attachment_note", true);
        desc.addElement("attachments", true);
        desc.addElement("need_purchase", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, ContentDetail detail) {
        // getClass() on a null detail throws NullPointerException before any output is started.
        detail.getClass();
        boolean needPurchase = detail.needPurchase;
        List attachments = detail.attachments;
        String attachmentNote = detail.attachmentNote;
        boolean canDownloadAttachments = detail.canDownloadAttachments;
        String bodyHtml = detail.bodyHtml;
        boolean isMember = detail.isMember;
        boolean isFavorited = detail.isFavorited;
        boolean hasPurchased = detail.hasPurchased;
        boolean requiresPurchase = detail.requiresPurchase;
        SerialDescriptor descriptor = ContentDetailSerializer.descriptor;
        // Elements are written in index order between this beginStructure and the endStructure at
        // the end.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ContentDetail.childSerializers;
        long contentId = detail.contentId;
        boolean canViewFull = detail.canViewFull;
        boolean canPurchase = detail.canPurchase;
        String purchaseStatus = detail.purchaseStatus;
        String purchaseMode = detail.purchaseMode;
        String readPermission = detail.readPermission;
        Integer pointsBalance = detail.pointsBalance;
        int pricePoints = detail.pricePoints;
        String accessLevel = detail.accessLevel;
        String coverUrl = detail.coverUrl;
        String summary = detail.summary;
        output.encodeLongElement(descriptor, 0, contentId);
        // id and title are required, so they are written with no default check; non-nullable
        // strings use encodeStringElement, while nullable ones below go through
        // encodeNullableSerializableElement.
        output.encodeStringElement(descriptor, 1, detail.title);
        // optional fields are written only when they differ from their defaults, unless the format asks for all
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(summary, "")) {
            output.encodeStringElement(descriptor, 2, summary);
        }
        // Nullable optionals default to null, so they are skipped only when null; when defaults
        // are forced, a null is written as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 3) || coverUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, coverUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(accessLevel, "free")) {
            output.encodeStringElement(descriptor, 4, accessLevel);
        }
        // For example, pricePoints = 0 is omitted and decodes back to 0 through the constructor
        // default, while 5 is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || pricePoints != 0) {
            output.encodeIntElement(descriptor, 5, pricePoints);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || pointsBalance != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, pointsBalance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || readPermission != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, readPermission);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || purchaseMode != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, purchaseMode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || purchaseStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, purchaseStatus);
        }
        // A false flag equals its default and is left out; it decodes back to false.
        if (output.shouldEncodeElementDefault(descriptor, 10) || canPurchase) {
            output.encodeBooleanElement(descriptor, 10, canPurchase);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || canViewFull) {
            output.encodeBooleanElement(descriptor, 11, canViewFull);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || requiresPurchase) {
            output.encodeBooleanElement(descriptor, 12, requiresPurchase);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || hasPurchased) {
            output.encodeBooleanElement(descriptor, 13, hasPurchased);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || isFavorited) {
            output.encodeBooleanElement(descriptor, 14, isFavorited);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || isMember) {
            output.encodeBooleanElement(descriptor, 15, isMember);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || !Intrinsics.areEqual(bodyHtml, "")) {
            output.encodeStringElement(descriptor, 16, bodyHtml);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || canDownloadAttachments) {
            output.encodeBooleanElement(descriptor, 17, canDownloadAttachments);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || attachmentNote != null) {
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, attachmentNote);
        }
        // EmptyList.INSTANCE is the same value the constructor assigns when attachments is absent.
        if (output.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(attachments, EmptyList.INSTANCE)) {
            // Uses the serializer from slot 19 of childSerializers, which is the same one that childSerializers()
            // reports and the decoder reads with.
            output.encodeSerializableElement(descriptor, 19, (KSerializer) childSerializers[19].getValue(), attachments);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || needPurchase) {
            output.encodeBooleanElement(descriptor, 20, needPurchase);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] serializers = ContentDetail.childSerializers;
        // Slot i holds the serializer for element i. Slots wrapped in getNullable are exactly the
        // fields declared nullable in ContentDetail: coverUrl, pointsBalance, readPermission,
        // purchaseMode, purchaseStatus and attachmentNote.
        Object[] result = new KSerializer[21];
        result[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[1] = stringSerializer;
        result[2] = stringSerializer;
        // getNullable wraps a serializer so it also accepts null. Changing a field's nullability
        // means updating this slot together with the matching branches in serialize and
        // deserialize.
        result[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[4] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        result[5] = intSerializer;
        result[6] = BuiltinSerializersKt.getNullable(intSerializer);
        result[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        result[10] = booleanSerializer;
        result[11] = booleanSerializer;
        result[12] = booleanSerializer;
        result[13] = booleanSerializer;
        result[14] = booleanSerializer;
        result[15] = booleanSerializer;
        result[16] = stringSerializer;
        result[17] = booleanSerializer;
        result[18] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Reading slot 19 runs the lazy initializer on the first call if no earlier call has.
        result[19] = serializers[19].getValue();
        result[20] = booleanSerializer;
        return (KSerializer[]) result;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // ContentDetail has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ContentDetail deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ContentDetailSerializer.descriptor;
        // This composite decoder must be closed with endStructure after the loop.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ContentDetail.childSerializers;
        // These locals are placeholders. A value counts only if its bit in seen is set, because
        // the constructor replaces every unset one with its own default.
        Integer pointsBalance = null;
        long contentId = 0L;
        List attachments = null;
        String readPermission = null;
        String purchaseMode = null;
        String purchaseStatus = null;
        String attachmentNote = null;
        String title = null;
        String summary = null;
        String coverUrl = null;
        String accessLevel = null;
        String bodyHtml = null;
        // Gains bit 1 << index per element read; for example, reading id, title and price gives 1
        // | 2 | 0x20 = 0x23.
        int seen = 0;
        // Int flag cleared when the decoder reports the end; apart from exceptions it is the
        // loop's only exit.
        int running = 1;
        int pricePoints = 0;
        boolean canPurchase = false;
        boolean canViewFull = false;
        boolean requiresPurchase = false;
        boolean hasPurchased = false;
        boolean isFavorited = false;
        boolean isMember = false;
        boolean canDownloadAttachments = false;
        boolean needPurchase = false;
        while (running != 0) {
            // Returns the index of the next element present in the input, or -1 when the structure
            // has no more; absent optional elements are never returned.
            int index = composite.decodeElementIndex(descriptor);
            int mask;
            switch (index) {
                // -1 clears running, and continue re-tests the loop condition, which now ends the
                // loop.
                case -1:
                    running = 0;
                    continue;
                case 0:
                    contentId = composite.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    title = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    summary = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    coverUrl = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, coverUrl);
                    seen |= 8;
                    continue;
                case 4:
                    accessLevel = composite.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    pricePoints = composite.decodeIntElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    pointsBalance = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, pointsBalance);
                    seen |= 0x40;
                    continue;
                case 7:
                    readPermission = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, readPermission);
                    seen |= 0x80;
                    continue;
                case 8:
                    purchaseMode = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, purchaseMode);
                    seen |= 0x100;
                    continue;
                case 9:
                    purchaseStatus = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, purchaseStatus);
                    seen |= 0x200;
                    continue;
                case 10:
                    canPurchase = composite.decodeBooleanElement(descriptor, 10);
                    seen |= 0x400;
                    continue;
                case 11:
                    canViewFull = composite.decodeBooleanElement(descriptor, 11);
                    seen |= 0x800;
                    continue;
                case 12:
                    requiresPurchase = composite.decodeBooleanElement(descriptor, 12);
                    seen |= 0x1000;
                    continue;
                case 13:
                    hasPurchased = composite.decodeBooleanElement(descriptor, 13);
                    seen |= 0x2000;
                    continue;
                case 14:
                    isFavorited = composite.decodeBooleanElement(descriptor, 14);
                    seen |= 0x4000;
                    continue;
                case 15:
                    isMember = composite.decodeBooleanElement(descriptor, 15);
                    // Cases 15 to 17 and 20 set their bit after the switch, but it is still 1 << index.
                    // For example, 15 gives 32768 = 0x8000 and 20 gives 1048576 = 0x100000.
                    mask = 32768;
                    break;
                case 16:
                    bodyHtml = composite.decodeStringElement(descriptor, 16);
                    mask = 65536;
                    break;
                case 17:
                    canDownloadAttachments = composite.decodeBooleanElement(descriptor, 17);
                    mask = 131072;
                    break;
                case 18:
                    attachmentNote = composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, attachmentNote);
                    seen |= 262144;
                    continue;
                case 19:
                    attachments = (List) composite.decodeSerializableElement(descriptor, 19, (KSerializer) childSerializers[19].getValue(), attachments);
                    seen |= 524288;
                    continue;
                case 20:
                    needPurchase = composite.decodeBooleanElement(descriptor, 20);
                    mask = 1048576;
                    break;
                // Any index outside 0 to 20 is one this descriptor does not define, and decoding
                // aborts with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
            // Reached only from cases 15, 16, 17 and 20, each of which sets mask before breaking;
            // every other case uses continue and never gets here.
            seen |= mask;
        }
        // The structure is closed before construction, so a missing required field is reported
        // only after all input for this object has been read.
        composite.endStructure(descriptor);
        // Passes every local, default or not; the constructor keeps only values whose bit is set
        // and throws when bit 0 or 1 is missing.
        return new ContentDetail(seen, contentId, title, summary, coverUrl, accessLevel, pricePoints, pointsBalance, readPermission, purchaseMode, purchaseStatus, canPurchase, canViewFull, requiresPurchase, hasPurchased, isFavorited, isMember, bodyHtml, canDownloadAttachments, attachmentNote, attachments, needPurchase);
    }
}
