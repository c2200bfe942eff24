/*
 * Converts Attachment to and from any kotlinx.serialization format as a five-element structure
 * with keys media_asset_id, original_name, media_type, visibility and file_size. serialize writes
 * every element in index order. deserialize reads elements in whatever order the decoder yields
 * them and records each one in a bitmask, and the Attachment constructor then rejects input that
 * lacks any of them. One descriptor, built once in the static block, is shared by every call.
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
 * Serializer for Attachment. Element indexes 0 to 4 follow the registration order in the static
 * block, and encode, decode and childSerializers() must all keep that same order.
 */
public final class AttachmentSerializer implements GeneratedSerializer<Attachment> {
    /**
     * Must stay declared above the static block, because static initializers run in text order and
     * the descriptor is built with this instance as its owner.
     */
    public static final AttachmentSerializer instance = new AttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 must match the addElement calls below; the false flags mark every
        // element as required, matching the 0x1f check in Attachment.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.Attachment", instance, 5);
        desc.addElement("media_asset_id", false);
        desc.addElement("original_name", false);
        desc.addElement("media_type", false);
        desc.addElement("visibility", false);
        desc.addElement("file_size", false);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Attachment attachment) {
        // Calling getClass rejects a null attachment with a NullPointerException before anything
        // is written.
        attachment.getClass();
        SerialDescriptor descriptor = AttachmentSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, attachment.mediaAssetId);
        output.encodeStringElement(descriptor, 1, attachment.originalName);
        output.encodeStringElement(descriptor, 2, attachment.mediaType);
        output.encodeStringElement(descriptor, 3, attachment.visibility);
        output.encodeLongElement(descriptor, 4, attachment.fileSize);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[5];
        // The chained assignment stores LongSerializer at index 0 and keeps it for reuse at index
        // 4.
        LongSerializer longSerializer = (LongSerializer) (serializers[0] = LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = longSerializer;
        return serializers;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Attachment has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Attachment deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AttachmentSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i of seen is set when element i arrives; a repeated key overwrites the value and
        // leaves the bit unchanged.
        int seen = 0;
        long mediaAssetId = 0L;
        long fileSize = 0L;
        String originalName = null;
        String mediaType = null;
        String visibility = null;
        int looping = 1;
        // read elements until the decoder signals the end of the structure (-1)
        while (looping != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 aborts decoding, so the descriptor
                                    // and this ladder must be extended together.
                                    throw new UnknownFieldException(index);
                                }
                                fileSize = input.decodeLongElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            }
                            visibility = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        }
                        mediaType = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    originalName = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                mediaAssetId = input.decodeLongElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            looping = 0;
        }
        input.endStructure(descriptor);
        // Missing elements surface here rather than in the loop: for example, input with only
        // media_asset_id and original_name yields seen 3, and the constructor throws.
        return new Attachment(seen, mediaAssetId, originalName, mediaType, visibility, fileSize);
    }
}
