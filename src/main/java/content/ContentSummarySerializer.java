/*
 * Converts ContentSummary to and from kotlinx.serialization formats as a structure of 21 elements
 * named in snake case. serialize() always writes id and title, and writes each optional field only
 * when the encoder asks for defaults or the value differs from its default. deserialize() reads
 * elements in whatever order the decoder reports them and records each one in a bit mask. It hands
 * the mask to ContentSummary's constructor, which applies the defaults and rejects a missing id or
 * title. The tags serializer comes from ContentSummary.childSerializers, so both directions share
 * one lazily built instance.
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

/**
 * Writes and reads ContentSummary as 21 indexed elements. The position of each name below is the
 * index used in serialize(), deserialize() and childSerializers(), so reordering the names or inserting one in the middle breaks
 * all three.
 */
public final class ContentSummarySerializer implements GeneratedSerializer<ContentSummary> {
    /**
     * Used by ContentSummaryCompanion.serializer() and passed to the descriptor as its owning
     * serializer. It is initialized before the static block runs, so the descriptor constructor
     * receives a non-null reference.
     */
    public static final ContentSummarySerializer INSTANCE = new ContentSummarySerializer();
    /**
     * Built once in the static block and returned by getDescriptor(). ContentSummary's constructor
     * also reads it through INSTANCE when reporting missing fields.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 21 must equal the number of names added below and the length of the array that
        // childSerializers() returns.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.ContentSummary", INSTANCE, 21);
        // The second argument of addElement is the optional flag. false for id and title makes
        // them required, matching the mask & 3 check in ContentSummary's constructor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        // Every element from summary onward is optional, so a decoder may omit it and the
        // constructor's default takes its place.
        pluginGeneratedSerialDescriptor.addElement("summary", true);
        pluginGeneratedSerialDescriptor.addElement("cover_url", true);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("access_level", true);
        pluginGeneratedSerialDescriptor.addElement("price_points", true);
        pluginGeneratedSerialDescriptor.addElement("points_balance", true);
        pluginGeneratedSerialDescriptor.addElement("read_permission", true);
        pluginGeneratedSerialDescriptor.addElement("purchase_mode", true);
        pluginGeneratedSerialDescriptor.addElement("purchase_status", true);
        pluginGeneratedSerialDescriptor.addElement("can_purchase", true);
        pluginGeneratedSerialDescriptor.addElement("can_view_full", true);
        pluginGeneratedSerialDescriptor.addElement("requires_purchase", true);
        pluginGeneratedSerialDescriptor.addElement("has_purchased", true);
        pluginGeneratedSerialDescriptor.addElement("is_favorited", true);
        pluginGeneratedSerialDescriptor.addElement("is_member", true);
        pluginGeneratedSerialDescriptor.addElement("published_at", true);
        pluginGeneratedSerialDescriptor.addElement("favorited_at", true);
        pluginGeneratedSerialDescriptor.addElement("purchased_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ContentSummary value) {
        SerialDescriptor serialDesc = descriptor;
        // beginStructure opens the object and endStructure at the end closes it. Every element
        // write between them names the descriptor and the element's index.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = ContentSummary.childSerializers;
        // id and title are written unconditionally, in index order, because they have no defaults.
        output.encodeLongElement(serialDesc, 0, value.id);
        output.encodeStringElement(serialDesc, 1, value.title);
        // From here on, each optional field is skipped unless shouldEncodeElementDefault(...) is true or the value differs
        // from the default the constructor fills in when its bit is missing. Those defaults are ""
        // for summary, EmptyList.INSTANCE for tags, "free" for accessLevel, 0 for pricePoints, false for the
        // flags and null for the rest. Changing a default on only one side makes a skipped value
        // come back different.
        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 2);
        String summary = value.summary;
        // When encodeDefaults is false and summary equals its default, nothing is written for
        // index 2, and deserialize() then leaves bit 4 clear.
        if (encodeDefaults || !Intrinsics.areEqual(summary, "")) {
            output.encodeStringElement(serialDesc, 2, summary);
        }
        String coverUrl = value.coverUrl;
        if (output.shouldEncodeElementDefault(serialDesc, 3) || coverUrl != null) {
            // When defaults are requested, a null coverUrl is still written, as an explicit null
            // through the nullable element call.
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, coverUrl);
        }
        Category category = value.category;
        if (output.shouldEncodeElementDefault(serialDesc, 4) || category != null) {
            // Category values go through CategorySerializer.instance; the same serializer, wrapped
            // as nullable, appears at index 4 in childSerializers().
            output.encodeNullableSerializableElement(serialDesc, 4, CategorySerializer.instance, category);
        }
        List tags = value.tags;
        // areEqual calls tags.equals(EmptyList.INSTANCE). An empty ArrayList, as
        // ArrayListSerializer produces, counts as equal, so an empty decoded list is skipped here
        // and comes back as EmptyList.INSTANCE.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(tags, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 5, (KSerializer) lazySerializers[5].getValue(), tags);
        }
        String accessLevel = value.accessLevel;
        // For example, accessLevel "free" with defaults not requested writes nothing for index 6.
        // On reading, bit 64 stays clear and the constructor puts "free" back; any other value is
        // written and read back as is.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(accessLevel, "free")) {
            output.encodeStringElement(serialDesc, 6, accessLevel);
        }
        int pricePoints = value.pricePoints;
        // pricePoints 0 is skipped. pointsBalance below has a null default instead, so a balance
        // of 0 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || pricePoints != 0) {
            output.encodeIntElement(serialDesc, 7, pricePoints);
        }
        Integer pointsBalance = value.pointsBalance;
        if (output.shouldEncodeElementDefault(serialDesc, 8) || pointsBalance != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, pointsBalance);
        }
        String readPermission = value.readPermission;
        if (output.shouldEncodeElementDefault(serialDesc, 9) || readPermission != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, readPermission);
        }
        String purchaseMode = value.purchaseMode;
        if (output.shouldEncodeElementDefault(serialDesc, 10) || purchaseMode != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, purchaseMode);
        }
        String purchaseStatus = value.purchaseStatus;
        if (output.shouldEncodeElementDefault(serialDesc, 11) || purchaseStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, purchaseStatus);
        }
        boolean canPurchase = value.canPurchase;
        // For the six flags, only true is written unless defaults are requested; false needs no
        // element because the constructor's default is false.
        if (output.shouldEncodeElementDefault(serialDesc, 12) || canPurchase) {
            output.encodeBooleanElement(serialDesc, 12, canPurchase);
        }
        boolean canViewFull = value.canViewFull;
        if (output.shouldEncodeElementDefault(serialDesc, 13) || canViewFull) {
            output.encodeBooleanElement(serialDesc, 13, canViewFull);
        }
        boolean requiresPurchase = value.requiresPurchase;
        if (output.shouldEncodeElementDefault(serialDesc, 14) || requiresPurchase) {
            output.encodeBooleanElement(serialDesc, 14, requiresPurchase);
        }
        boolean hasPurchased = value.hasPurchased;
        if (output.shouldEncodeElementDefault(serialDesc, 15) || hasPurchased) {
            output.encodeBooleanElement(serialDesc, 15, hasPurchased);
        }
        boolean isFavorited = value.isFavorited;
        if (output.shouldEncodeElementDefault(serialDesc, 16) || isFavorited) {
            output.encodeBooleanElement(serialDesc, 16, isFavorited);
        }
        boolean isMember = value.isMember;
        if (output.shouldEncodeElementDefault(serialDesc, 17) || isMember) {
            output.encodeBooleanElement(serialDesc, 17, isMember);
        }
        Long publishedAt = value.publishedAt;
        // Each of the three timestamps is written only when non-null or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 18) || publishedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, LongSerializer.INSTANCE, publishedAt);
        }
        Long favoritedAt = value.favoritedAt;
        if (output.shouldEncodeElementDefault(serialDesc, 19) || favoritedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, LongSerializer.INSTANCE, favoritedAt);
        }
        Long purchasedAt = value.purchasedAt;
        if (output.shouldEncodeElementDefault(serialDesc, 20) || purchasedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, LongSerializer.INSTANCE, purchasedAt);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final ContentSummary deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // Uses the same descriptor and slot 5 of ContentSummary.childSerializers as serialize(),
        // so both directions agree on indices and on the tags serializer.
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = ContentSummary.childSerializers;
        // These starting values matter only for elements that are never read. Their mask bits stay
        // clear, so the constructor either throws (id, title) or replaces them with its defaults.
        List tags = null;
        Long publishedAt = null;
        Long favoritedAt = null;
        Long purchasedAt = null;
        Integer pointsBalance = null;
        String readPermission = null;
        String purchaseMode = null;
        String coverUrl = null;
        Category category = null;
        String title = null;
        String purchaseStatus = null;
        String accessLevel = null;
        String summary = null;
        int mask = 0;
        int pricePoints = 0;
        long id = 0;
        boolean canPurchase = false;
        boolean canViewFull = false;
        boolean requiresPurchase = false;
        boolean hasPurchased = false;
        boolean isFavorited = false;
        boolean isMember = false;
        boolean reading = true;
        while (reading) {
            // Returns the next element's index, or -1 when the structure has no more. Elements can
            // arrive in any order, and optional ones may never arrive.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeLongElement(serialDesc, 0);
                    // Each case ORs in 1 << index, here 1 for index 0, so a repeated element
                    // leaves the mask unchanged.
                    mask |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    summary = input.decodeStringElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // Nullable elements pass the current local as the previous value. An explicit
                    // null still sets bit 8, which leaves coverUrl null just as when the element
                    // is absent.
                    coverUrl = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, coverUrl);
                    mask |= 8;
                    break;
                case 4:
                    category = input.decodeNullableSerializableElement(serialDesc, 4, CategorySerializer.instance, category);
                    mask |= 16;
                    break;
                case 5:
                    // Uses the same lazy serializer as serialize(). A list read here replaces the
                    // EmptyList.INSTANCE default in the constructor.
                    tags = (List) input.decodeSerializableElement(serialDesc, 5, (KSerializer) lazySerializers[5].getValue(), tags);
                    mask |= 32;
                    break;
                case 6:
                    accessLevel = input.decodeStringElement(serialDesc, 6);
                    mask |= 64;
                    break;
                case 7:
                    pricePoints = input.decodeIntElement(serialDesc, 7);
                    mask |= 128;
                    break;
                case 8:
                    // An explicit null for points_balance sets bit 256 but stores null, which is
                    // also the default, so both cases yield equal objects.
                    pointsBalance = (Integer) input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, pointsBalance);
                    mask |= 256;
                    break;
                case 9:
                    readPermission = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, readPermission);
                    mask |= 512;
                    break;
                case 10:
                    purchaseMode = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, purchaseMode);
                    mask |= 1024;
                    break;
                case 11:
                    purchaseStatus = (String) input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, purchaseStatus);
                    mask |= 2048;
                    break;
                case 12:
                    canPurchase = input.decodeBooleanElement(serialDesc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    canViewFull = input.decodeBooleanElement(serialDesc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    requiresPurchase = input.decodeBooleanElement(serialDesc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    hasPurchased = input.decodeBooleanElement(serialDesc, 15);
                    mask |= 32768;
                    break;
                case 16:
                    isFavorited = input.decodeBooleanElement(serialDesc, 16);
                    mask |= 65536;
                    break;
                case 17:
                    isMember = input.decodeBooleanElement(serialDesc, 17);
                    mask |= 131072;
                    break;
                case 18:
                    publishedAt = input.decodeNullableSerializableElement(serialDesc, 18, LongSerializer.INSTANCE, publishedAt);
                    mask |= 262144;
                    break;
                case 19:
                    favoritedAt = input.decodeNullableSerializableElement(serialDesc, 19, LongSerializer.INSTANCE, favoritedAt);
                    mask |= 524288;
                    break;
                case 20:
                    purchasedAt = (Long) input.decodeNullableSerializableElement(serialDesc, 20, LongSerializer.INSTANCE, purchasedAt);
                    mask |= 1048576;
                    break;
                // Any index outside 0 to 20, other than -1, throws UnknownFieldException with that index instead
                // of being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // The constructor checks mask & 3. Input holding only a title gives mask 2 and throws a
        // missing field exception instead of returning. Input with only id and title gives mask 3
        // and returns an object whose other 19 fields hold their defaults.
        return new ContentSummary(mask, id, title, summary, coverUrl, category, tags, accessLevel, pricePoints, pointsBalance, readPermission, purchaseMode, purchaseStatus, canPurchase, canViewFull, requiresPurchase, hasPurchased, isFavorited, isMember, publishedAt, favoritedAt, purchasedAt);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] lazySerializers = ContentSummary.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Lists the serializers in descriptor index order. Nullable wrappers are used exactly for
        // the fields that can be null. summary and accessLevel get the plain StringSerializer
        // because their defaults are non-null strings. Index 5 holds the shared lazy tags
        // serializer. Keep this order in step with the addElement calls.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CategorySerializer.instance), (KSerializer) lazySerializers[5].getValue(), stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // ContentSummary has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // This is the same object that serialize() and deserialize() pass to every element call.
        return descriptor;
    }
}
