package app.network.model;

import builtins.SerializerUtils;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import encoding.ValueEncoder;
import generated.IntValueSerializer;
import generated.PluginDescriptor;
import generated.PluginSerializer;
import generated.StringValueSerializer;
import serialization.Serializer;
import serialization.UnknownIndexException;

/**
 * Writes and reads an envelope of code, message and optional data at element indices 0, 1 and 2.
 * The index order must match the descriptor. The data type comes from the serializer passed in.
 */
public final class ApiEnvelopeSerializer implements PluginSerializer {
    public final Serializer dataSerializer;
    private final Descriptor descriptor;

    public ApiEnvelopeSerializer(Serializer dataSerializer) {
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.brariza.czstudy.shared.model.network.ApiEnvelope", this, 3);
        // Code and message are required. Data is optional.
        pluginDescriptor.addElement("code", false);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("data", true);
        this.descriptor = pluginDescriptor;
        this.dataSerializer = dataSerializer;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        ApiEnvelope envelope = (ApiEnvelope) value;
        Descriptor descriptor = this.descriptor;
        ValueEncoder structure = encoder.beginStructure(descriptor);
        int code = envelope.code;
        Object data = envelope.data;
        structure.encodeIntElement(0, code, descriptor);
        structure.encodeStringElement(descriptor, 1, envelope.message);
        // Data is written only when it is non-null or the format asks for defaults. A null payload
        // is normally omitted and reads back as null.
        if (structure.shouldEncodeDefaults(descriptor) || data != null) {
            structure.encodeNullableElement(descriptor, 2, this.dataSerializer, data);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public Serializer[] childSerializers() {
        // Order matches indices 0 to 2. Data is wrapped as nullable.
        return new Serializer[]{IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, SerializerUtils.nullable(this.dataSerializer)};
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return new Serializer[]{this.dataSerializer};
    }

    @Override
    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public ApiEnvelope deserialize(ValueDecoder decoder) {
        // Elements may arrive in any order until index -1 ends the loop. Each one read sets a bit:
        // 1 for code, 2 for message, 4 for data. An index outside 0 to 2 throws
        // UnknownIndexException.
        int mask = 0;
        Descriptor serialDescriptor = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        String message = null;
        Object data = null;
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
                    throw new UnknownIndexException(index);
                }
                data = composite.decodeNullableElement(serialDescriptor, 2, this.dataSerializer, data);
                mask |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor throws if the code or message bit is missing.
        return new ApiEnvelope(mask, code, data, message);
    }
}
