/*
 * Converts TagsRequest to and from kotlinx.serialization formats as a one-element structure
 * holding an optional, nullable keyword string. serialize() omits the element for a null keyword
 * unless the encoder asks for defaults. deserialize() reads the element when present, sets mask to
 * 1 if it does, and passes keyword and mask to TagsRequest's constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TagsRequestSerializer implements GeneratedSerializer<TagsRequest> {
    public static final TagsRequestSerializer INSTANCE = new TagsRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.TagsRequest", INSTANCE, 1);
        // keyword is the only element and may be absent. serialize() writes it only when shouldEncodeElementDefault(...) is true or
        // it is not null.
        pluginGeneratedSerialDescriptor.addElement("keyword", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, TagsRequest value) {
        String keyword = value.keyword;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        if (output.shouldEncodeElementDefault(serialDesc, 0) || keyword != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, keyword);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final TagsRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String keyword = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 or -1 throws UnknownFieldException rather than being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
                // An explicit null keyword still sets mask to 1, whereas a missing element leaves
                // it at 0, even though keyword is null in both cases.
                keyword = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, keyword);
                // Plain assignment is enough because 1 is the only bit in use; a repeated element
                // just sets it again.
                mask = 1;
            }
        }
        input.endStructure(serialDesc);
        // Unlike the other constructors here, TagsRequest takes keyword first and the mask second.
        return new TagsRequest(keyword, mask);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // A nullable StringSerializer, matching the nullable element calls in serialize() and
        // deserialize().
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
