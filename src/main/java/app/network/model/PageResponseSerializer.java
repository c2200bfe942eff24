package app.network.model;

import java.util.List;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import encoding.ValueEncoder;
import generated.IntValueSerializer;
import generated.ListValueSerializer;
import generated.PluginDescriptor;
import generated.PluginSerializer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializer;
import serialization.UnknownIndexException;

/**
 * Writes and reads one page: list at index 0, total at 1, page at 2, size at 3. All four are
 * optional, with defaults of an empty list, 0, 1 and 10.
 */
public final class PageResponseSerializer implements PluginSerializer {
    public final Serializer elementSerializer;
    private final Descriptor descriptor;

    public PageResponseSerializer(Serializer elementSerializer) {
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.brariza.czstudy.shared.model.network.PageResponse", this, 4);
        pluginDescriptor.addElement("list", true);
        pluginDescriptor.addElement("total", true);
        pluginDescriptor.addElement("page", true);
        pluginDescriptor.addElement("size", true);
        this.descriptor = pluginDescriptor;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        PageResponse pageResponse = (PageResponse) value;
        int size = pageResponse.size;
        int page = pageResponse.page;
        int total = pageResponse.total;
        List list = pageResponse.list;
        Descriptor descriptor = this.descriptor;
        ValueEncoder structure = encoder.beginStructure(descriptor);
        // Each element is skipped when it equals its default, unless the format asks for defaults.
        // These defaults must stay in step with PageResponse's constructor, or an omitted field
        // reads back as a different value. For example, page 1 is not written and reads back as 1.
        if (structure.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            structure.encodeElement(descriptor, 0, new ListValueSerializer(this.elementSerializer, 0), list);
        }
        if (structure.shouldEncodeDefaults(descriptor) || total != 0) {
            structure.encodeIntElement(1, total, descriptor);
        }
        if (structure.shouldEncodeDefaults(descriptor) || page != 1) {
            structure.encodeIntElement(2, page, descriptor);
        }
        if (structure.shouldEncodeDefaults(descriptor) || size != 10) {
            structure.encodeIntElement(3, size, descriptor);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public Serializer[] childSerializers() {
        // Order matches indices 0 to 3.
        ListValueSerializer listSerializer = new ListValueSerializer(this.elementSerializer, 0);
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        return new Serializer[]{listSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return new Serializer[]{this.elementSerializer};
    }

    @Override
    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public PageResponse deserialize(ValueDecoder decoder) {
        // Elements may arrive in any order until index -1. Each one read sets a bit: 1 for list, 2
        // for total, 4 for page, 8 for size. An unread element keeps its bit clear, so the
        // constructor substitutes its default. Any other index throws UnknownIndexException.
        int total = 0;
        Descriptor serialDescriptor = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        List list = null;
        int mask = 0;
        int page = 0;
        int size = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                list = (List) composite.decodeElement(serialDescriptor, 0, new ListValueSerializer(this.elementSerializer, 0), list);
                mask |= 1;
            } else if (index == 1) {
                total = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                page = composite.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownIndexException(index);
                }
                size = composite.decodeIntElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        return new PageResponse(mask, list, total, page, size);
    }
}
