package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

public final class DownloadAttachmentSerializer implements pa.c0_2 {
    public static final DownloadAttachmentSerializer INSTANCE = new DownloadAttachmentSerializer();
    private static final na.e_2 descriptor;

    static {
        // The element order fixes indices 0 and 1, which e() and a() rely on. The names are the
        // keys in the encoded form.
        a1_2 serialDesc = new a1_2("com.brariza.czstudy.shared.model.content.DownloadAttachment", INSTANCE, 2);
        serialDesc.l("media_asset_id", false);
        serialDesc.l("download_url", false);
        descriptor = serialDesc;
    }

    @Override
    public final la.a_2[] b() {
        // One serializer per element, in descriptor order.
        return new la.a_2[]{pa.o0_2.a, l1_2.a};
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
        na.e_2 desc = descriptor;
        oa.a_2 input = decoder.l(desc);
        String downloadUrl = null;
        boolean reading = true;
        long mediaAssetId = 0;
        // bit mask of the fields read so far
        int i = 0;
        while (reading) {
            // -1 ends the object. Fields may arrive in any order, and a repeated index overwrites
            // the earlier value.
            int index = input.p(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mediaAssetId = input.g(desc, 0);
                // Mask bit 1 is media_asset_id and bit 2 is download_url.
                i |= 1;
            } else if (index == 1) {
                downloadUrl = input.A(desc, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 fails decoding.
                throw new la.h_2(index);
            }
        }
        input.c(desc);
        // The constructor checks the mask, so a missing field fails there rather than here.
        return new DownloadAttachment(i, mediaAssetId, downloadUrl);
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        DownloadAttachment downloadAttachment = (DownloadAttachment) value;
        // Throws NullPointerException for a null value before anything is encoded.
        downloadAttachment.getClass();
        na.e_2 desc = descriptor;
        ra.p_2 output = encoder.a(desc);
        output.n(desc, 0, downloadAttachment.mediaAssetId);
        output.u(desc, 1, downloadAttachment.downloadUrl);
        output.v(desc);
    }
}
