/*
 * kotlinx.serialization serializer for ApiEnvelope, parameterised by the serializer of its
 * payload. The constructor builds a three-element descriptor that every call then uses. serialize
 * writes code and message, and writes data only when needed. deserialize reads elements in
 * whatever order the decoder yields them and hands a presence mask to the ApiEnvelope constructor,
 * which enforces that code and message arrived.
 */
package app.network.model;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ApiEnvelopeSerializer<T> implements GeneratedSerializer<ApiEnvelope<T>> {
    public final KSerializer<T> dataSerializer;
    private final SerialDescriptor descriptor;

    public ApiEnvelopeSerializer(KSerializer<T> dataSerializer) {
        // Element indices follow the order of the addElement calls: 0 is code, 1 is message and 2
        // is data. Every encode and decode call below relies on these indices. Only data is marked
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.network.ApiEnvelope", this, 3);
        pluginDescriptor.addElement("code", false);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("data", true);
        this.descriptor = pluginDescriptor;
        this.dataSerializer = dataSerializer;
    }

    @Override
    public void serialize(Encoder encoder, ApiEnvelope<T> value) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        T data = value.data;
        structure.encodeIntElement(descriptor, 0, value.code);
        structure.encodeStringElement(descriptor, 1, value.message);
        // data is written when it is non-null or when the encoder asks for defaults. Otherwise a
        // null payload is omitted, and a reader gets null back because bit 4 stays clear.
        if (structure.shouldEncodeElementDefault(descriptor, 2) || data != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, this.dataSerializer, data);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Child serializers are listed by element index. The payload serializer is wrapped as
        // nullable to match the optional data element.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(this.dataSerializer)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[]{this.dataSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public ApiEnvelope<T> deserialize(Decoder decoder) {
        // Elements may arrive in any order until index -1 ends the loop. Each one read sets a bit:
        // 1 for code, 2 for message, 4 for data. An index outside 0 to 2 throws
        // UnknownFieldException.
        int mask = 0;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String message = null;
        T data = null;
        boolean reading = true;
        int code = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                code = composite.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                message = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // data is decoded as nullable, so an explicit null still sets bit 4 and yields
                // null data.
                data = composite.decodeNullableSerializableElement(serialDescriptor, 2, this.dataSerializer, data);
                mask |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // message stays null if it never arrived, but the constructor then throws before storing
        // it.
        return new ApiEnvelope<>(mask, code, data, message);
    }
}
