/*
 * Converts EmptyRequest through kotlinx.serialization as a structure with one optional, nullable
 * element named placeholder. serialize omits that element while it is null unless the format
 * encodes defaults, so a default request becomes an empty structure. deserialize accepts only
 * index 0 and passes the value, with a one-bit presence flag, to the EmptyRequest constructor.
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

public final class EmptyRequestSerializer implements GeneratedSerializer<EmptyRequest> {
    public static final EmptyRequestSerializer instance = new EmptyRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.EmptyRequest", instance, 1);
        // The true flag marks placeholder as optional; an empty structure decodes with seen 0 and
        // a null placeholder.
        desc.addElement("placeholder", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, EmptyRequest request) {
        // getClass rejects a null request with NullPointerException.
        request.getClass();
        String placeholder = request.placeholder;
        SerialDescriptor descriptor = EmptyRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // the optional field is written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 0) || placeholder != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, placeholder);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The nullable wrapper matches the encodeNullableSerializableElement call, which may write
        // null.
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

    @Override
    public final EmptyRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EmptyRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String placeholder = null;
        int looping = 1;
        int seen = 0;
        while (looping != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                placeholder = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, placeholder);
                // Plain assignment is enough here because only one element exists; a repeated key
                // just overwrites the value.
                seen = 1;
                continue;
            }
            looping = 0;
        }
        input.endStructure(descriptor);
        // Arguments go in value-then-mask order here, unlike the other constructors, which take
        // the mask first.
        return new EmptyRequest(placeholder, seen);
    }
}
