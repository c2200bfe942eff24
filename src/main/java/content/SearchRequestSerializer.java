/*
 * Converts SearchRequest to and from kotlinx.serialization formats through a five-element
 * descriptor in which only keyword, at index 0, is required. serialize always writes the keyword,
 * and skips page 1, size 10 and null strings unless the format requests defaults. deserialize
 * gathers elements in the decoder's order and sets one bit per index. The SearchRequest bitmask
 * constructor then uses that mask to pick either the decoded value or the matching default for
 * each field, and throws if the keyword bit is missing.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchRequestSerializer implements GeneratedSerializer<SearchRequest> {
    /**
     * Shared instance, created alongside the descriptor in the static initializer and returned by
     * the companion.
     */
    public static final SearchRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        SearchRequestSerializer searchRequestSerializer = new SearchRequestSerializer();
        INSTANCE = searchRequestSerializer;
        // Registration order assigns indices 0 to 4. The element index passed to every encode and
        // decode call, and each position in childSerializers, depends on it.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.SearchRequest", searchRequestSerializer, 5);
        // keyword is the only element marked non-optional, matching the only bit the constructor
        // insists on.
        serialDesc.addElement("keyword", false);
        serialDesc.addElement("page", true);
        serialDesc.addElement("size", true);
        serialDesc.addElement("access_scope", true);
        serialDesc.addElement("device_id", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // In index order: keyword as a plain string, page and size as ints, then nullable strings
        // for the two fields that may hold null.
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
    public final void serialize(Encoder encoder, SearchRequest searchRequest) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written unconditionally because the field is required and has no default to compare
        // against.
        output.encodeStringElement(serialDesc, 0, searchRequest.keyword);
        // Fields equal to their defaults are written only when the format asks for defaults
        int page = searchRequest.page;
        // Example: page 3 is always written, while page 1 is dropped under a format that omits
        // defaults and comes back as 1 through the constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || page != 1) {
            output.encodeIntElement(serialDesc, 1, page);
        }
        int size = searchRequest.size;
        if (output.shouldEncodeElementDefault(serialDesc, 2) || size != 10) {
            output.encodeIntElement(serialDesc, 2, size);
        }
        String accessScope = searchRequest.accessScope;
        if (output.shouldEncodeElementDefault(serialDesc, 3) || accessScope != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, accessScope);
        }
        String deviceId = searchRequest.deviceId;
        if (output.shouldEncodeElementDefault(serialDesc, 4) || deviceId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, deviceId);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final SearchRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        String keyword = null;
        // Placeholders only: for unseen page and size the bits stay clear, and the constructor
        // replaces these zeros with 1 and 10.
        int page = 0;
        int size = 0;
        String accessScope = null;
        String deviceId = null;
        while (notDone) {
            // -1 marks the end of the input structure.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    keyword = input.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    page = input.decodeIntElement(serialDesc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    size = input.decodeIntElement(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    accessScope = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, accessScope);
                    seenFields |= 8;
                    break;
                case 4:
                    deviceId = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 16;
                    break;
                default:
                    // Indices beyond 4 do not belong to this descriptor and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only keyword and device_id gives seenFields 1 | 16 = 17, producing
        // page 1, size 10, a null access scope and the decoded device id.
        return new SearchRequest(seenFields, keyword, page, size, accessScope, deviceId);
    }
}
