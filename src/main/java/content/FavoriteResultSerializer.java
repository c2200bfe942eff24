/*
 * Converts FavoriteResult through kotlinx.serialization as five elements: content_id, user_id,
 * is_favorited, favorited_at and message. Only favorited_at is marked optional and nullable, and
 * serialize writes the rest unconditionally in index order. deserialize reads elements in any
 * order, records each one in a seen bitmask, and passes the mask with the values to the
 * FavoriteResult constructor. The descriptor, built once in the static block, fixes the index
 * order that every method relies on.
 */
package content;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FavoriteResultSerializer implements GeneratedSerializer<FavoriteResult> {
    public static final FavoriteResultSerializer instance = new FavoriteResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element keys are the field names seen in encoded data, so renaming any of them changes
        // the format that existing payloads must match.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.FavoriteResult", instance, 5);
        desc.addElement("content_id", false);
        desc.addElement("user_id", false);
        desc.addElement("is_favorited", false);
        desc.addElement("favorited_at", true);
        desc.addElement("message", false);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, FavoriteResult result) {
        result.getClass();
        SerialDescriptor descriptor = FavoriteResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long contentId = result.contentId;
        // favoritedAt is a boxed Long, so its absence can be represented as null.
        Long favoritedAt = result.favoritedAt;
        output.encodeLongElement(descriptor, 0, contentId);
        output.encodeLongElement(descriptor, 1, result.userId);
        output.encodeBooleanElement(descriptor, 2, result.isFavorited);
        // A null favoritedAt is omitted unless shouldEncodeElementDefault returns true, in which
        // case null is written explicitly.
        if (output.shouldEncodeElementDefault(descriptor, 3) || favoritedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, favoritedAt);
        }
        // message comes after the optional element, so its index stays 4 whether or not
        // favorited_at was written.
        output.encodeStringElement(descriptor, 4, result.message);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        // Array positions mirror element indexes: Long, Long, Boolean, nullable Long, String.
        return new KSerializer[]{longSerializer, longSerializer, BooleanSerializer.INSTANCE, nullableLong, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final FavoriteResult deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FavoriteResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        // These zero, false and null starting values remain when an element is absent; seen tells
        // which elements were actually decoded.
        boolean isFavorited = false;
        long contentId = 0L;
        long userId = 0L;
        Long favoritedAt = null;
        String message = null;
        int looping = 1;
        while (looping != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Indexes other than -1 to 4 stop decoding.
                                    throw new UnknownFieldException(index);
                                }
                                message = input.decodeStringElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            }
                            // Passes the current favoritedAt as the previous value; an explicit
                            // null in the input leaves favoritedAt null with bit 8 set.
                            favoritedAt = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, favoritedAt);
                            seen |= 8;
                            continue;
                        }
                        isFavorited = input.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    userId = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                contentId = input.decodeLongElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            looping = 0;
        }
        input.endStructure(descriptor);
        // Example: a payload without favorited_at gives seen 1|2|4|0x10 = 23, with bit 8 clear and
        // favoritedAt null.
        return new FavoriteResult(seen, contentId, userId, isFavorited, favoritedAt, message);
    }
}
