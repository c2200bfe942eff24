/*
 * Converts ContentToggleFavoriteRequest to and from kotlinx.serialization formats as a two-element
 * structure: a long content_id and a string device_id. serialize() writes both in index order with
 * no default checks. deserialize() loops over the indices the decoder reports, collects each value
 * and a mask bit, and passes the mask and both values to ContentToggleFavoriteRequest's
 * constructor. ContentToggleFavoriteRequestCompanion exposes INSTANCE as the type's serializer.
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

/**
 * content_id (index 0) and device_id (index 1) are both required, so serialize() always writes both.
 */
public final class ContentToggleFavoriteRequestSerializer implements GeneratedSerializer<ContentToggleFavoriteRequest> {
    public static final ContentToggleFavoriteRequestSerializer INSTANCE = new ContentToggleFavoriteRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added with the optional flag false, so formats treat them as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.ContentToggleFavoriteRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("content_id", false);
        pluginGeneratedSerialDescriptor.addElement("device_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ContentToggleFavoriteRequest value) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written at index 0 and then index 1, matching the addElement order.
        output.encodeLongElement(serialDesc, 0, value.contentId);
        output.encodeStringElement(serialDesc, 1, value.deviceId);
        output.endStructure(serialDesc);
    }

    @Override
    public final ContentToggleFavoriteRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String deviceId = null;
        long contentId = 0;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // Bit 1 marks content_id and bit 2 marks device_id. Any index other than 0, 1 or -1
            // throws UnknownFieldException, and whether both arrived is left to the constructor through the mask.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contentId = input.decodeLongElement(serialDesc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                deviceId = input.decodeStringElement(serialDesc, 1);
                mask |= 2;
            }
        }
        input.endStructure(serialDesc);
        // For example, input holding only content_id gives mask 1, and both elements give mask 3.
        // deviceId stays null if its element never arrived.
        return new ContentToggleFavoriteRequest(mask, contentId, deviceId);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Follows descriptor order: LongSerializer for index 0 and StringSerializer for index 1,
        // neither nullable.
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
}
