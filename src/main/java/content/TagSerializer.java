/*
 * Converts Tag to and from kotlinx.serialization formats as four elements: id, name, slug and
 * status. serialize() always writes the first three, and writes status only when the encoder asks
 * for defaults or status is not 1. deserialize() records each element read in a mask and lets
 * Tag's constructor enforce the three required fields and default status to 1. ContentSummary's
 * tags serializer wraps INSTANCE in an ArrayListSerializer, so every tag in a list goes through
 * this code.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TagSerializer implements GeneratedSerializer<Tag> {
    /**
     * Initialized before the static block, so the descriptor receives it as its owning serializer.
     */
    public static final TagSerializer INSTANCE = new TagSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.Tag", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        // Only status is optional. Its default of 1 must agree between the status != 1 test in
        // serialize() and Tag's constructor.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Tag value) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        long id = value.id;
        int status = value.status;
        // id, name and slug are written unconditionally, in index order.
        output.encodeLongElement(serialDesc, 0, id);
        output.encodeStringElement(serialDesc, 1, value.name);
        output.encodeStringElement(serialDesc, 2, value.slug);
        // For example, status 1 without encoded defaults writes nothing for index 3. On reading,
        // bit 8 stays clear and the constructor restores 1. A status of 0 or 2 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || status != 1) {
            output.encodeIntElement(serialDesc, 3, status);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Tag deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // status starts at 0, but that value is never used for an absent element, because bit 8
        // stays clear and the constructor picks 1.
        int status = 0;
        long id = 0;
        String name = null;
        String slug = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Bits 1, 2, 4 and 8 record indices 0 to 3. Any other index except -1 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeLongElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                slug = input.decodeStringElement(serialDesc, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                status = input.decodeIntElement(serialDesc, 3);
                mask |= 8;
            }
        }
        input.endStructure(serialDesc);
        // A missing id, name or slug makes the constructor throw; for example, name and slug alone
        // give mask 6.
        return new Tag(mask, id, name, slug, status);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Follows descriptor order; all four serializers are non-nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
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
