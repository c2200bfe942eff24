/*
 * Converts DeviceRequest to and from kotlinx.serialization formats with a one-element descriptor,
 * device_id. serialize writes that string. deserialize loops over the decoder's element indices,
 * sets bit 1 when device_id arrives and passes the mask to the DeviceRequest mask constructor,
 * which rejects input without it.
 */
package app.model.user;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceRequestSerializer implements GeneratedSerializer<DeviceRequest> {

    /**
     * Initialised before the static block runs, so the descriptor receives a non-null serializer.
     */
    public static final DeviceRequestSerializer INSTANCE = new DeviceRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.user.DeviceRequest", INSTANCE, 1);
        // The single required element, index 0.
        generatedDescriptor.addElement("device_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DeviceRequest value) {
        DeviceRequest self;
        SerialDescriptor serialDesc;
        CompositeEncoder output;
        self = value;
        serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);

        output.encodeStringElement(serialDesc, 0, self.deviceId);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One entry, the serializer for element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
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
    public final DeviceRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc;
        CompositeDecoder composite;
        int index;
        Object device_id;
        // Becomes 1 once device_id is read; 0 means it never arrived.
        int mask = 0;

        serialDesc = descriptor;
        composite = decoder.beginStructure(serialDesc);
        device_id = null;

        boolean exit = true;

        while (exit) {
            // Reads until the decoder reports no more elements; a repeated device_id replaces the
            // earlier value.
            index = composite.decodeElementIndex(serialDesc);

            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE.
                case -1:
                    exit = false;
                    break;

                case 0:
                    device_id = composite.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;

                // Only index 0 is defined.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        // Arguments go in the (deviceId, mask) order this class's mask constructor expects.
        return new DeviceRequest((String) device_id, mask);
    }


}
