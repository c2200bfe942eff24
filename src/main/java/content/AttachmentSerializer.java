package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Serializer for Attachment. Element indexes 0 to 4 follow the registration order in the static
 * block, and encode, decode and b() must all keep that same order.
 */
public final class AttachmentSerializer implements pa.c0_2 {
    public static final AttachmentSerializer instance = new AttachmentSerializer();
    private static final na.e_2 descriptor;

    static {
        // Five elements, none flagged true, matching the five-bit mask that Attachment's
        // constructor checks.
        a1_2 desc = new a1_2("com.brariza.czstudy.shared.model.content.Attachment", instance, 5);
        desc.l("media_asset_id", false);
        desc.l("original_name", false);
        desc.l("media_type", false);
        desc.l("visibility", false);
        desc.l("file_size", false);
        descriptor = desc;
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        Attachment attachment = (Attachment) value;
        attachment.getClass();
        na.e_2 descriptor = AttachmentSerializer.descriptor;
        ra.p_2 output = encoder.a(descriptor);
        output.n(descriptor, 0, attachment.mediaAssetId);
        output.u(descriptor, 1, attachment.originalName);
        output.u(descriptor, 2, attachment.mediaType);
        output.u(descriptor, 3, attachment.visibility);
        output.n(descriptor, 4, attachment.fileSize);
        output.v(descriptor);
    }

    @Override
    public final la.a_2[] b() {
        la.a_2[] serializers = new la.a_2[5];
        // Indexes 0 and 4 share the long serializer and indexes 1 to 3 share the string
        // serializer, matching the element types.
        pa.o0_2 longSerializer = (pa.o0_2) (serializers[0] = pa.o0_2.a);
        l1_2 stringSerializer = l1_2.a;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = longSerializer;
        return serializers;
    }

    @Override
    public final la.a_2[] c() {
        return y0_2.b;
    }

    @Override
    public final na.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 descriptor = AttachmentSerializer.descriptor;
        oa.a_2 input = decoder.l(descriptor);
        int seen = 0;
        long mediaAssetId = 0L;
        long fileSize = 0L;
        String originalName = null;
        String mediaType = null;
        String visibility = null;
        int looping = 1;
        // read elements until the decoder signals the end of the structure (-1)
        while (looping != 0) {
            // Elements may arrive in any order. Each index sets its own bit in seen, so all five
            // together give 0x1f (31).
            int index = input.p(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 throws instead of being skipped.
                                    throw new la.h_2(index);
                                }
                                fileSize = input.g(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            }
                            visibility = input.A(descriptor, 3);
                            seen |= 8;
                            continue;
                        }
                        mediaType = input.A(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    originalName = input.A(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                mediaAssetId = input.g(descriptor, 0);
                seen |= 1;
                continue;
            }
            looping = 0;
        }
        // The structure is closed before construction, so Attachment's presence check sees the
        // complete seen mask.
        input.c(descriptor);
        return new Attachment(seen, mediaAssetId, originalName, mediaType, visibility, fileSize);
    }
}
