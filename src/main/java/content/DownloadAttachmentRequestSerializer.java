/*
 * Converts a DownloadAttachmentRequest to and from kotlinx serialization's structured form, using
 * three named elements. The descriptor is built once in a static block and shared by both
 * directions. deserialize reads the elements in whatever order the decoder supplies them and
 * records each one in a bitmask. It then passes the values and the mask to the request's
 * constructor. serialize writes all three fields in index order.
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

public final class DownloadAttachmentRequestSerializer implements GeneratedSerializer<DownloadAttachmentRequest> {
    public static final DownloadAttachmentRequestSerializer INSTANCE = new DownloadAttachmentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Three elements. Their order fixes indices 0 to 2, which deserialize() and serialize() must use in the same
        // way.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.DownloadAttachmentRequest", INSTANCE, 3);
        // A false second argument marks the element as not optional, so all three are required.
        serialDesc.addElement("content_id", false);
        serialDesc.addElement("media_asset_id", false);
        serialDesc.addElement("device_id", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match the element indices: two longs, then a string.
        return new KSerializer[]{longSerializer, longSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final DownloadAttachmentRequest deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String deviceId = null;
        boolean reading = true;
        // These defaults stay in place for any element absent from the input. The matching mask
        // bit stays clear in that case.
        long contentId = 0;
        long mediaAssetId = 0;
        // bit mask of the fields read so far
        int seen = 0;
        while (reading) {
            // The decoder picks the order. -1 ends the loop, and any index outside 0 to 2 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contentId = input.decodeLongElement(desc, 0);
                // Bits 1, 2 and 4 mark the three fields. For example, reading content_id then
                // device_id gives 1 | 4 = 5, with bit 2 left clear for media_asset_id.
                seen |= 1;
            } else if (index == 1) {
                mediaAssetId = input.decodeLongElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                deviceId = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop ends, so the decoder has consumed every element
        // first.
        input.endStructure(desc);
        return new DownloadAttachmentRequest(seen, contentId, mediaAssetId, deviceId);
    }

    @Override
    public final void serialize(Encoder encoder, DownloadAttachmentRequest downloadAttachmentRequest) {
        // Throws NullPointerException on a null request before anything is written.
        downloadAttachmentRequest.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Uses the same indices as the descriptor, so the decoder maps each value back to the
        // right field.
        output.encodeLongElement(desc, 0, downloadAttachmentRequest.contentId);
        output.encodeLongElement(desc, 1, downloadAttachmentRequest.mediaAssetId);
        output.encodeStringElement(desc, 2, downloadAttachmentRequest.deviceId);
        output.endStructure(desc);
    }
}
