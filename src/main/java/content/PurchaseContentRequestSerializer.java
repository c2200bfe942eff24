/*
 * Converts PurchaseContentRequest to and from kotlinx.serialization formats through a two-element
 * descriptor keyed content_id and device_id. Both elements are required, so serialize always
 * writes both. deserialize collects them in whatever order they arrive, sets presence bits, and
 * leaves the PurchaseContentRequest bit-mask constructor to check that both were present.
 */
package content;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class PurchaseContentRequestSerializer implements GeneratedSerializer<PurchaseContentRequest> {
    public static final PurchaseContentRequestSerializer INSTANCE = new PurchaseContentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.PurchaseContentRequest", INSTANCE, 2);
        // false marks each element as required. Call order fixes index 0 for content_id and index
        // 1 for device_id, which deserialize and childSerializers rely on.
        desc.addElement("content_id", false);
        desc.addElement("device_id", false);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, PurchaseContentRequest value) {
        PurchaseContentRequest request = (PurchaseContentRequest) value;
        // Throws NullPointerException for a null request before the structure is begun.
        request.getClass();
        SerialDescriptor descriptor = PurchaseContentRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, request.contentId);
        output.encodeStringElement(descriptor, 1, request.deviceId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Slot order matches element indices 0 and 1.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    public final PurchaseContentRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PurchaseContentRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long contentId = 0L;
        String deviceId = null;
        int running = 1;
        int seen = 0;
        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop, 0 and 1 decode the two fields, and any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    deviceId = composite.decodeStringElement(descriptor, 1);
                    // If only device_id arrives, seen ends as 2 and the constructor reports
                    // content_id as missing.
                    seen |= 2;
                    continue;
                }
                contentId = composite.decodeLongElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        // Closes the structure before construction, so missing fields are reported only after this
        // object's input has been fully read.
        composite.endStructure(descriptor);
        return new PurchaseContentRequest(seen, contentId, deviceId);
    }
}
