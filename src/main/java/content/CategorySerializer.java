/*
 * Converts Category to and from kotlinx.serialization formats as six elements. id, name and slug
 * are always written, while description, sort and status are written only when they differ from
 * null, 0 and 1 respectively, or when the format asks for defaults. deserialize collects elements
 * in any order into locals plus a seen bitmask and hands both to the Category constructor, so
 * omitted optional elements are identified by their cleared bits. The static descriptor,
 * childSerializers and both methods share the same index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CategorySerializer implements GeneratedSerializer<Category> {
    public static final CategorySerializer instance = new CategorySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flags mark description, sort and status as optional in the descriptor, while
        // id, name and slug stay required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.Category", instance, 6);
        desc.addElement("id", false);
        desc.addElement("name", false);
        desc.addElement("slug", false);
        desc.addElement("description", true);
        desc.addElement("sort", true);
        desc.addElement("status", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Category category) {
        category.getClass();
        SerialDescriptor descriptor = CategorySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long categoryId = category.categoryId;
        int status = category.categoryStatus;
        int sortOrder = category.sortOrder;
        String description = category.categoryDescription;
        output.encodeLongElement(descriptor, 0, categoryId);
        output.encodeStringElement(descriptor, 1, category.categoryName);
        output.encodeStringElement(descriptor, 2, category.categorySlug);
        // optional fields are written only when they differ from their defaults or defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 3) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || sortOrder != 0) {
            output.encodeIntElement(descriptor, 4, sortOrder);
        }
        // Status is skipped at its default of 1, not 0; for example, status 1, sort 0 and a null
        // description, with defaults off, yield only id, name and slug.
        if (output.shouldEncodeElementDefault(descriptor, 5) || status != 1) {
            output.encodeIntElement(descriptor, 5, status);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 3 needs the nullable wrapper because description may be null; the other strings
        // are non-null.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = LongSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = nullableString;
        // One IntSerializer covers both sort and status.
        serializers[5] = serializers[4] = IntSerializer.INSTANCE;
        return serializers;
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
    public final Category deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CategorySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int sortOrder = 0;
        // These starting values are not the encoding defaults (status defaults to 1 on write), so
        // the seen mask, not these locals, shows which optional elements were present.
        int categoryStatus = 0;
        long categoryId = 0L;
        String categoryName = null;
        String categorySlug = null;
        String description = null;
        int looping = 1;
        while (looping != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    looping = 0;
                    continue;
                case 0:
                    categoryId = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    categoryName = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    categorySlug = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // The current local is passed as the previous-value argument; on a repeated
                    // key the newly decoded value replaces it.
                    description = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                    continue;
                case 4:
                    sortOrder = input.decodeIntElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    categoryStatus = input.decodeIntElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                default:
                    // Any index other than -1 to 5 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Example: input with id, name, slug and sort gives seen 1|2|4|0x10 = 23, with bits 8 and
        // 0x20 clear for the absent description and status.
        return new Category(seen, categoryId, categoryName, categorySlug, description, sortOrder, categoryStatus);
    }
}
