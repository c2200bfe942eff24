package content;

import java.util.List;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;
import t9.Intrinsics;

public final class ContentDetailSerializer implements pa.c0_2 {
    public static final ContentDetailSerializer INSTANCE = new ContentDetailSerializer();
    private static final na.e_2 descriptor;

    static {
        // Each element's position is its index for encoding and decoding, and its "seen" bit is 1
        // << index. Only id and title are marked false, which matches the required mask 3 in
        // ContentDetail.
        a1_2 desc = new a1_2("com.brariza.czstudy.shared.model.content.ContentDetail", INSTANCE, 21);
        desc.l("id", false);
        desc.l("title", false);
        desc.l("summary", true);
        desc.l("cover_url", true);
        desc.l("access_level", true);
        desc.l("price_points", true);
        desc.l("points_balance", true);
        desc.l("read_permission", true);
        desc.l("purchase_mode", true);
        desc.l("purchase_status", true);
        desc.l("can_purchase", true);
        desc.l("can_view_full", true);
        desc.l("requires_purchase", true);
        desc.l("has_purchased", true);
        desc.l("is_favorited", true);
        desc.l("is_member", true);
        desc.l("body_html", true);
        desc.l("can_download_attachments", true);
        desc.l("attachment_note", true);
        desc.l("attachments", true);
        desc.l("need_purchase", true);
        descriptor = desc;
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        ContentDetail detail = (ContentDetail) value;
        // Throws NullPointerException on a null value before any output is produced.
        detail.getClass();
        boolean needPurchase = detail.needPurchase;
        List attachments = detail.attachments;
        String attachmentNote = detail.attachmentNote;
        boolean canDownloadAttachments = detail.canDownloadAttachments;
        String bodyHtml = detail.bodyHtml;
        boolean isMember = detail.isMember;
        boolean isFavorited = detail.isFavorited;
        boolean hasPurchased = detail.hasPurchased;
        boolean requiresPurchase = detail.requiresPurchase;
        na.e_2 descriptor = ContentDetailSerializer.descriptor;
        ra.p_2 output = encoder.a(descriptor);
        f9.e_2[] childSerializers = ContentDetail.childSerializers;
        long contentId = detail.contentId;
        boolean canViewFull = detail.canViewFull;
        boolean canPurchase = detail.canPurchase;
        String purchaseStatus = detail.purchaseStatus;
        String purchaseMode = detail.purchaseMode;
        String readPermission = detail.readPermission;
        Integer pointsBalance = detail.pointsBalance;
        int pricePoints = detail.pricePoints;
        String accessLevel = detail.accessLevel;
        String coverUrl = detail.coverUrl;
        String summary = detail.summary;
        // Indices 0 and 1 are always written because the decoder rejects input without them.
        output.n(descriptor, 0, contentId);
        output.u(descriptor, 1, detail.title);
        // optional fields are written only when they differ from their defaults, unless the format asks for all
        if (output.w(descriptor) || !Intrinsics.a(summary, "")) {
            output.u(descriptor, 2, summary);
        }
        if (output.w(descriptor) || coverUrl != null) {
            output.p(descriptor, 3, l1_2.a, coverUrl);
        }
        if (output.w(descriptor) || !Intrinsics.a(accessLevel, "free")) {
            output.u(descriptor, 4, accessLevel);
        }
        if (output.w(descriptor) || pricePoints != 0) {
            output.l(5, pricePoints, descriptor);
        }
        if (output.w(descriptor) || pointsBalance != null) {
            output.p(descriptor, 6, pa.j0_2.a, pointsBalance);
        }
        if (output.w(descriptor) || readPermission != null) {
            output.p(descriptor, 7, l1_2.a, readPermission);
        }
        if (output.w(descriptor) || purchaseMode != null) {
            output.p(descriptor, 8, l1_2.a, purchaseMode);
        }
        if (output.w(descriptor) || purchaseStatus != null) {
            output.p(descriptor, 9, l1_2.a, purchaseStatus);
        }
        if (output.w(descriptor) || canPurchase) {
            output.c(descriptor, 10, canPurchase);
        }
        if (output.w(descriptor) || canViewFull) {
            output.c(descriptor, 11, canViewFull);
        }
        if (output.w(descriptor) || requiresPurchase) {
            output.c(descriptor, 12, requiresPurchase);
        }
        if (output.w(descriptor) || hasPurchased) {
            output.c(descriptor, 13, hasPurchased);
        }
        if (output.w(descriptor) || isFavorited) {
            output.c(descriptor, 14, isFavorited);
        }
        if (output.w(descriptor) || isMember) {
            output.c(descriptor, 15, isMember);
        }
        if (output.w(descriptor) || !Intrinsics.a(bodyHtml, "")) {
            output.u(descriptor, 16, bodyHtml);
        }
        if (output.w(descriptor) || canDownloadAttachments) {
            output.c(descriptor, 17, canDownloadAttachments);
        }
        if (output.w(descriptor) || attachmentNote != null) {
            output.p(descriptor, 18, l1_2.a, attachmentNote);
        }
        // g9.s_2.d is the same value the constructor assigns when attachments is absent.
        if (output.w(descriptor) || !Intrinsics.a(attachments, g9.s_2.d)) {
            // Uses the serializer from slot 19 of childSerializers, which is the same one that b()
            // reports and the decoder reads with.
            output.q(descriptor, 19, (la.a_2) childSerializers[19].getValue(), attachments);
        }
        if (output.w(descriptor) || needPurchase) {
            output.c(descriptor, 20, needPurchase);
        }
        output.v(descriptor);
    }

    @Override
    public final la.a_2[] b() {
        f9.e_2[] serializers = ContentDetail.childSerializers;
        // Slot i holds the serializer for element i. Slots wrapped in bb.d_2.D are exactly the
        // fields declared nullable in ContentDetail: coverUrl, pointsBalance, readPermission,
        // purchaseMode, purchaseStatus and attachmentNote.
        Object[] result = new la.a_2[21];
        result[0] = pa.o0_2.a;
        l1_2 stringSerializer = l1_2.a;
        result[1] = stringSerializer;
        result[2] = stringSerializer;
        result[3] = bb.d_2.D(stringSerializer);
        result[4] = stringSerializer;
        pa.j0_2 intSerializer = pa.j0_2.a;
        result[5] = intSerializer;
        result[6] = bb.d_2.D(intSerializer);
        result[7] = bb.d_2.D(stringSerializer);
        result[8] = bb.d_2.D(stringSerializer);
        result[9] = bb.d_2.D(stringSerializer);
        pa.f_2 booleanSerializer = pa.f_2.a;
        result[10] = booleanSerializer;
        result[11] = booleanSerializer;
        result[12] = booleanSerializer;
        result[13] = booleanSerializer;
        result[14] = booleanSerializer;
        result[15] = booleanSerializer;
        result[16] = stringSerializer;
        result[17] = booleanSerializer;
        result[18] = bb.d_2.D(stringSerializer);
        result[19] = serializers[19].getValue();
        result[20] = booleanSerializer;
        return (la.a_2[]) result;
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
        na.e_2 descriptor = ContentDetailSerializer.descriptor;
        oa.a_2 composite = decoder.l(descriptor);
        f9.e_2[] childSerializers = ContentDetail.childSerializers;
        // These starting values never reach the object for an optional field left unread, because
        // its "seen" bit stays clear and the constructor substitutes the default. A missing id or
        // title makes the constructor fail instead.
        Integer pointsBalance = null;
        long contentId = 0L;
        List attachments = null;
        String readPermission = null;
        String purchaseMode = null;
        String purchaseStatus = null;
        String attachmentNote = null;
        String title = null;
        String summary = null;
        String coverUrl = null;
        String accessLevel = null;
        String bodyHtml = null;
        int seen = 0;
        int running = 1;
        int pricePoints = 0;
        boolean canPurchase = false;
        boolean canViewFull = false;
        boolean requiresPurchase = false;
        boolean hasPurchased = false;
        boolean isFavorited = false;
        boolean isMember = false;
        boolean canDownloadAttachments = false;
        boolean needPurchase = false;
        // Reads element indices until -1. Every index sets bit 1 << index, for example index 14
        // sets 0x4000.
        while (running != 0) {
            int index = composite.p(descriptor);
            int mask;
            int mask2;
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    contentId = composite.g(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    title = composite.A(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    summary = composite.A(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    coverUrl = (String) composite.q(descriptor, 3, l1_2.a, coverUrl);
                    seen |= 8;
                    continue;
                case 4:
                    accessLevel = composite.A(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    pricePoints = composite.o(descriptor, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    pointsBalance = (Integer) composite.q(descriptor, 6, pa.j0_2.a, pointsBalance);
                    seen |= 0x40;
                    continue;
                case 7:
                    readPermission = (String) composite.q(descriptor, 7, l1_2.a, readPermission);
                    seen |= 0x80;
                    continue;
                case 8:
                    purchaseMode = (String) composite.q(descriptor, 8, l1_2.a, purchaseMode);
                    seen |= 0x100;
                    continue;
                case 9:
                    purchaseStatus = (String) composite.q(descriptor, 9, l1_2.a, purchaseStatus);
                    seen |= 0x200;
                    continue;
                case 10:
                    canPurchase = composite.m(descriptor, 10);
                    seen |= 0x400;
                    continue;
                case 11:
                    canViewFull = composite.m(descriptor, 11);
                    seen |= 0x800;
                    continue;
                case 12:
                    requiresPurchase = composite.m(descriptor, 12);
                    seen |= 0x1000;
                    continue;
                case 13:
                    hasPurchased = composite.m(descriptor, 13);
                    seen |= 0x2000;
                    continue;
                case 14:
                    isFavorited = composite.m(descriptor, 14);
                    seen |= 0x4000;
                    continue;
                case 15:
                    isMember = composite.m(descriptor, 15);
                    // Cases 15 to 20 set their bit after the switch, but it is still 1 << index.
                    // For example, 15 gives 32768 = 0x8000 and 20 gives 1048576 = 0x100000.
                    mask = 32768;
                    break;
                case 16:
                    bodyHtml = composite.A(descriptor, 16);
                    mask = 65536;
                    break;
                case 17:
                    canDownloadAttachments = composite.m(descriptor, 17);
                    mask = 131072;
                    break;
                case 18:
                    attachmentNote = (String) composite.q(descriptor, 18, l1_2.a, attachmentNote);
                    mask2 = 262144;
                    seen |= mask2;
                    continue;
                case 19:
                    attachments = (List) composite.s(descriptor, 19, (la.a_2) childSerializers[19].getValue(), attachments);
                    mask2 = 524288;
                    seen |= mask2;
                    continue;
                case 20:
                    needPurchase = composite.m(descriptor, 20);
                    mask = 1048576;
                    break;
                default:
                    // Any index outside 0 to 20 aborts decoding with that index.
                    throw new la.h_2(index);
            }
            seen |= mask;
        }
        composite.c(descriptor);
        // The constructor checks the required bits and fills defaults for every clear bit.
        return new ContentDetail(seen, contentId, title, summary, coverUrl, accessLevel, pricePoints, pointsBalance, readPermission, purchaseMode, purchaseStatus, canPurchase, canViewFull, requiresPurchase, hasPurchased, isFavorited, isMember, bodyHtml, canDownloadAttachments, attachmentNote, attachments, needPurchase);
    }
}
