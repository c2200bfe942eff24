package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

public final class DownloadAttachmentRequestSerializer implements pa.c0_2 {
    public static final DownloadAttachmentRequestSerializer INSTANCE = new DownloadAttachmentRequestSerializer();
    private static final na.e_2 descriptor;

    static {
        // Three elements. Their order fixes indices 0 to 2, which e() and a() must use in the same
        // way.
        a1_2 serialDesc = new a1_2("com.brariza.czstudy.shared.model.content.DownloadAttachmentRequest", INSTANCE, 3);
        serialDesc.l("content_id", false);
        serialDesc.l("media_asset_id", false);
        serialDesc.l("device_id", false);
        descriptor = serialDesc;
    }

    @Override
    public final la.a_2[] b() {
        // One long serializer serves both long elements, 0 and 1, ahead of the string for
        // device_id.
        pa.o0_2 longSerializer = pa.o0_2.a;
        return new la.a_2[]{longSerializer, longSerializer, l1_2.a};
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
        String deviceId = null;
        boolean reading = true;
        long contentId = 0;
        long mediaAssetId = 0;
        // bit mask of the fields read so far
        int i = 0;
        while (reading) {
            // -1 ends the object. Fields may come in any order, and a repeated index overwrites
            // the earlier value.
            int index = input.p(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contentId = input.g(desc, 0);
                // Bits 1, 2 and 4 mark content_id, media_asset_id and device_id. Complete input
                // gives a mask of 7.
                i |= 1;
            } else if (index == 1) {
                mediaAssetId = input.g(desc, 1);
                i |= 2;
            } else if (index == 2) {
                deviceId = input.A(desc, 2);
                i |= 4;
            } else {
                // Any index outside 0 to 2 fails decoding.
                throw new la.h_2(index);
            }
        }
        input.c(desc);
        // The mask is passed on unchanged, so required-field checking happens in the constructor.
        return new DownloadAttachmentRequest(i, contentId, mediaAssetId, deviceId);
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        DownloadAttachmentRequest downloadAttachmentRequest = (DownloadAttachmentRequest) value;
        // Throws NullPointerException for a null value before anything is encoded.
        downloadAttachmentRequest.getClass();
        na.e_2 desc = descriptor;
        ra.p_2 output = encoder.a(desc);
        output.n(desc, 0, downloadAttachmentRequest.contentId);
        output.n(desc, 1, downloadAttachmentRequest.mediaAssetId);
        output.u(desc, 2, downloadAttachmentRequest.deviceId);
        output.v(desc);
    }
}
