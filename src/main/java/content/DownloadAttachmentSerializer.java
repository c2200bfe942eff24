/*
 * Converts a DownloadAttachment to and from kotlinx serialization's structured form, using two
 * named elements. A single descriptor, built statically, serves both directions. deserialize
 * collects the values and a presence bitmask in any input order. The DownloadAttachment
 * constructor then rejects the result unless both bits are set. serialize always writes both
 * elements.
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

public final class DownloadAttachmentSerializer implements GeneratedSerializer<DownloadAttachment> {
    public static final DownloadAttachmentSerializer INSTANCE = new DownloadAttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order fixes indices 0 and 1, which deserialize() and serialize() rely on. The names are the
        // keys in the encoded form.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.DownloadAttachment", INSTANCE, 2);
        // Neither element is optional.
        serialDesc.addElement("media_asset_id", false);
        serialDesc.addElement("download_url", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // A long and then a string, in the same order as the element indices.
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
    public final DownloadAttachment deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String downloadUrl = null;
        boolean reading = true;
        long mediaAssetId = 0;
        // bit mask of the fields read so far
        int seen = 0;
        while (reading) {
            // Input order does not matter. For example, if download_url comes first, seen goes
            // from 0 to 2, then to 3 after media_asset_id, and construction succeeds. If the URL
            // arrives alone, seen stays 2 and construction throws.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mediaAssetId = input.decodeLongElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                downloadUrl = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                // Indices other than 0, 1 and -1 mean an element this descriptor lacks.
                throw new UnknownFieldException(index);
            }
        }
        // Finishes the structure before building the object.
        input.endStructure(desc);
        return new DownloadAttachment(seen, mediaAssetId, downloadUrl);
    }

    @Override
    public final void serialize(Encoder encoder, DownloadAttachment downloadAttachment) {
        // A null attachment throws NullPointerException before the structure is opened.
        downloadAttachment.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The indices match the descriptor, so deserialize maps them back to the same fields.
        output.encodeLongElement(desc, 0, downloadAttachment.mediaAssetId);
        output.encodeStringElement(desc, 1, downloadAttachment.downloadUrl);
        output.endStructure(desc);
    }
}
