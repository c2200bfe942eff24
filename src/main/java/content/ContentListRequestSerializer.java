/*
 * Converts ContentListRequest to and from kotlinx.serialization formats through a six-element
 * descriptor in which every element is optional. serialize skips any field still at its default
 * (null, page 1, size 10) unless the format requests defaults. deserialize reads elements in
 * whatever order the decoder gives them and sets one bit per index in a mask. The mask and values
 * go to ContentListRequest's seven-argument constructor, which restores the defaults for unseen
 * fields, so an omitted field decodes back to the value it was skipped for.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ContentListRequestSerializer implements GeneratedSerializer<ContentListRequest> {
    /**
     * Shared instance built once in the static initializer and returned by the companion.
     */
    public static final ContentListRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ContentListRequestSerializer contentListRequestSerializer = new ContentListRequestSerializer();
        INSTANCE = contentListRequestSerializer;
        // Registration order fixes indices 0 to 5 (category_id, tag_id, page, size, access_scope,
        // device_id). childSerializers, serialize and deserialize all address fields by these same
        // positions.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.ContentListRequest", contentListRequestSerializer, 6);
        // Each true marks the element optional, so an empty object is accepted and decodes to all
        // defaults.
        serialDesc.addElement("category_id", true);
        serialDesc.addElement("tag_id", true);
        serialDesc.addElement("page", true);
        serialDesc.addElement("size", true);
        serialDesc.addElement("access_scope", true);
        serialDesc.addElement("device_id", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer categoryIdSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer tagIdSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Listed in index order: page and size share the plain int serializer, and the rest are
        // nullable wrappers because their fields may be null.
        return new KSerializer[]{categoryIdSerializer, tagIdSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
    public final void serialize(Encoder encoder, ContentListRequest contentListRequest) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Fields equal to their defaults are written only when the format asks for defaults
        Long categoryId = contentListRequest.categoryId;
        // The boolean comes from the format, so whether null filters appear in the output depends
        // on the encoder's configuration, not on this class.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || categoryId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, categoryId);
        }
        Long tagId = contentListRequest.tagId;
        if (output.shouldEncodeElementDefault(serialDesc, 1) || tagId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, tagId);
        }
        int page = contentListRequest.page;
        // Example: page 1 is left out when the format skips defaults, while page 2 is always
        // written; decoding restores 1 for the missing element.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || page != 1) {
            output.encodeIntElement(serialDesc, 2, page);
        }
        int size = contentListRequest.size;
        if (output.shouldEncodeElementDefault(serialDesc, 3) || size != 10) {
            output.encodeIntElement(serialDesc, 3, size);
        }
        String accessScope = contentListRequest.accessScope;
        if (output.shouldEncodeElementDefault(serialDesc, 4) || accessScope != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, accessScope);
        }
        String deviceId = contentListRequest.deviceId;
        if (output.shouldEncodeElementDefault(serialDesc, 5) || deviceId != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, deviceId);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final ContentListRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        Long categoryId = null;
        Long tagId = null;
        // Zero is only a placeholder: if page or size is not decoded, its bit stays clear and the
        // constructor substitutes 1 or 10.
        int page = 0;
        int size = 0;
        String accessScope = null;
        String deviceId = null;
        while (notDone) {
            // Returns -1 when the structure has no more elements, which ends the loop.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    categoryId = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, categoryId);
                    seenFields |= 1;
                    break;
                case 1:
                    tagId = input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, tagId);
                    seenFields |= 2;
                    break;
                case 2:
                    page = input.decodeIntElement(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    size = input.decodeIntElement(serialDesc, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    accessScope = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, accessScope);
                    seenFields |= 16;
                    break;
                case 5:
                    deviceId = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 32;
                    break;
                // An index outside 0 to 5 cannot be mapped to a field, so decoding stops with an
                // exception.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Example: an object containing only tag_id and size gives seenFields 2 | 8 = 10. The
        // result keeps those two values, uses null for the other nullable fields and 1 for page.
        return new ContentListRequest(seenFields, categoryId, tagId, page, size, accessScope, deviceId);
    }
}
