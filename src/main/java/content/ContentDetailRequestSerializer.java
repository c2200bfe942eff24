/*
 * Converts ContentDetailRequest to and from any kotlinx.serialization format using a two-element
 * descriptor: content_id at index 0 and an optional device_id at index 1. serialize always writes
 * the id and writes the device id only when it is present or the format requests defaults.
 * deserialize loops over the element indices the decoder reports and records each seen field as a
 * bit. It then hands the values and the bitmask to the request's bitmask constructor, which
 * rejects a missing id.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ContentDetailRequestSerializer implements GeneratedSerializer<ContentDetailRequest> {
    /**
     * Single shared instance, created in the static initializer together with the descriptor that
     * refers back to it.
     */
    public static final ContentDetailRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ContentDetailRequestSerializer contentDetailRequestSerializer = new ContentDetailRequestSerializer();
        INSTANCE = contentDetailRequestSerializer;
        // The boolean on each addElement call marks whether that element is optional, so only
        // device_id may be absent from input.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.ContentDetailRequest", contentDetailRequestSerializer, 2);
        serialDesc.addElement("content_id", false);
        serialDesc.addElement("device_id", true);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, ContentDetailRequest contentDetailRequest) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeLongElement(serialDesc, 0, contentDetailRequest.contentId);
        String deviceId = contentDetailRequest.deviceId;
        // Optional field: written only when set or when the format asks for defaults
        if (output.shouldEncodeElementDefault(serialDesc, 1) || deviceId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, deviceId);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Element serializers in descriptor index order; device_id uses a nullable wrapper because
        // its field may hold null.
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, nullable};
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
    public final ContentDetailRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        long contentId = 0L;
        String deviceId = null;
        while (notDone) {
            // The decoder returns -1 once no elements remain. Fields may arrive in any order, so
            // each case records its own bit.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    contentId = input.decodeLongElement(serialDesc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    deviceId = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 2;
                    break;
                // Any index other than -1, 0 or 1 does not belong to this descriptor and aborts
                // decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only content_id gives seenFields 1, so deviceId becomes null. Input
        // with only device_id gives 2, and the constructor throws for the missing id.
        return new ContentDetailRequest(seenFields, contentId, deviceId);
    }
}
