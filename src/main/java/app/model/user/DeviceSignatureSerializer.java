/*
 * Converts DeviceSignature to and from kotlinx.serialization formats with a two-element
 * descriptor, device_id then sign_value, both required. serialize writes both strings in index
 * order. deserialize reads elements in any order, sets bit 1 for device_id and bit 2 for
 * sign_value, and passes the mask to the DeviceSignature constructor, the one place missing
 * elements are rejected.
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

public final class DeviceSignatureSerializer implements GeneratedSerializer<DeviceSignature> {

    /**
     * Set before the static block, which hands it to the descriptor.
     */
    public static final DeviceSignatureSerializer INSTANCE = new DeviceSignatureSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.user.DeviceSignature", INSTANCE, 2);
        // Positions here are the element indices used by serialize, deserialize and
        // childSerializers.
        generatedDescriptor.addElement("device_id", false);
        generatedDescriptor.addElement("sign_value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DeviceSignature value) {
        DeviceSignature self;
        SerialDescriptor serialDesc;
        CompositeEncoder output;
        self = value;
        serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);

        output.encodeStringElement(serialDesc, 0, self.deviceId);
        output.encodeStringElement(serialDesc, 1, self.signValue);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries follow element indices 0 and 1.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    public final DeviceSignature deserialize(Decoder decoder) {
        SerialDescriptor serialDesc;
        CompositeDecoder composite;
        int index;
        Object device_id;
        Object sign_value;
        // Complete input gives mask 3; input with only sign_value gives 2.
        int mask = 0;

        serialDesc = descriptor;
        composite = decoder.beginStructure(serialDesc);
        boolean exit = true;
        device_id = null;
        sign_value = null;


        while (exit) {
            // Indices follow input order; a repeated element overwrites the earlier value and
            // leaves the mask unchanged.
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

                case 1:
                    sign_value = composite.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;

                // Any index other than 0 or 1 is not part of this descriptor.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        // Unread elements are still null here with their bits clear.
        return new DeviceSignature(mask, (String) device_id, (String) sign_value);
    }


}
