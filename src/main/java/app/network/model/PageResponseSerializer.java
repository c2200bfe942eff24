/*
 * kotlinx.serialization serializer for PageResponse, parameterised by the serializer of the list
 * elements. The constructor builds a four-element descriptor in which every element is optional.
 * serialize skips any field equal to the default the PageResponse constructor substitutes.
 * deserialize records which fields arrived in a bit mask so that constructor can fill in the rest.
 * Both sides must agree on those defaults and on the element indices.
 */
package app.network.model;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PageResponseSerializer<T> implements GeneratedSerializer<PageResponse<T>> {
    public final KSerializer<T> elementSerializer;
    private final SerialDescriptor descriptor;

    public PageResponseSerializer(KSerializer<T> elementSerializer) {
        // Indices follow the addElement order: 0 is list, 1 is total, 2 is page and 3 is size.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.network.PageResponse", this, 4);
        pluginDescriptor.addElement("list", true);
        pluginDescriptor.addElement("total", true);
        pluginDescriptor.addElement("page", true);
        pluginDescriptor.addElement("size", true);
        this.descriptor = pluginDescriptor;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void serialize(Encoder encoder, PageResponse<T> value) {
        int size = value.size;
        int page = value.page;
        int total = value.total;
        List<T> list = value.list;
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The list is written unless it equals the empty list and defaults are not requested. Any
        // list with no elements compares equal to EmptyList.INSTANCE through areEqual, so every
        // empty list is skipped.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(this.elementSerializer), list);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || total != 0) {
            structure.encodeIntElement(descriptor, 1, total);
        }
        // Total is omitted at 0, page at 1 and size at 10, matching the constructor's defaults.
        // For example, a page of 2 is written.
        if (structure.shouldEncodeElementDefault(descriptor, 2) || page != 1) {
            structure.encodeIntElement(descriptor, 2, page);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || size != 10) {
            structure.encodeIntElement(descriptor, 3, size);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // A new ArrayListSerializer wraps the element serializer for the list, and the three int
        // elements share IntSerializer.
        ArrayListSerializer<T> listSerializer = new ArrayListSerializer<>(this.elementSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{listSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public PageResponse<T> deserialize(Decoder decoder) {
        // Elements may arrive in any order until index -1. Each one read sets a bit: 1 for list, 2
        // for total, 4 for page, 8 for size. An unread element keeps its bit clear, so the
        // constructor substitutes its default. Any other index throws UnknownFieldException.
        int total = 0;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        List<T> list = null;
        int mask = 0;
        int page = 0;
        int size = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The list is decoded with an ArrayListSerializer around the element serializer,
                // and the list held so far is passed along as the prior value.
                list = (List<T>) composite.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(this.elementSerializer), list);
                mask |= 1;
            } else if (index == 1) {
                total = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                page = composite.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                // Index 3 is the last element, so any index beyond it is an unknown field.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                size = composite.decodeIntElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        // list stays null if it was never read. Bit 1 is then clear, so the constructor stores an
        // empty list instead of that null.
        return new PageResponse<>(mask, list, total, page, size);
    }
}
