/*
 * Converts CodeRequest to and from kotlinx.serialization formats with a two-element descriptor,
 * device_id and code, both required. serialize always writes both strings in index order.
 * deserialize reads them in any order, sets bit 1 for device_id and bit 2 for code, and hands the
 * mask to the CodeRequest mask constructor, which fails if either is missing.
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

public final class CodeRequestSerializer implements GeneratedSerializer<CodeRequest> {

    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it.
     */
    public static final CodeRequestSerializer INSTANCE = new CodeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.user.CodeRequest", INSTANCE, 2);
        // Index 0 is device_id and index 1 is code; these positions must match serialize,
        // deserialize and childSerializers.
        generatedDescriptor.addElement("device_id", false);
        generatedDescriptor.addElement("code", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CodeRequest value) {
        CodeRequest self;
        SerialDescriptor serialDesc;
        CompositeEncoder output;
        self = value;
        serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);

        output.encodeStringElement(serialDesc, 0, self.deviceId);
        output.encodeStringElement(serialDesc, 1, self.code);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entry order matches element indices 0 and 1.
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
    public final CodeRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc;
        CompositeDecoder composite;
        int index;
        Object device_id;
        Object code;
        // Bit 1 marks device_id and bit 2 marks code, so a complete request gives 3.
        int mask = 0;

        serialDesc = descriptor;
        composite = decoder.beginStructure(serialDesc);
        boolean exit = true;
        device_id = null;
        code = null;

        while (exit) {
            // Indices arrive in input order; a repeated element replaces the earlier value without
            // changing the mask.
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
                    code = composite.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;

                // Only indices 0 and 1 exist in this descriptor.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        // An unread element is still null with its bit clear, and the constructor rejects it.
        return new CodeRequest(mask, (String) device_id, (String) code);
    }


}
