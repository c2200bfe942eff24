package content;

import java.util.List;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Writes and reads ContentSummary as 21 indexed elements. The position of each name below is the
 * index used in a(), e() and b(), so reordering the names or inserting one in the middle breaks
 * all three.
 */
public final class ContentSummarySerializer implements pa.c0_2 {
    public static final ContentSummarySerializer INSTANCE = new ContentSummarySerializer();
    private static final na.e_2 descriptor;

    static {
        // The count 21 must equal the number of names added below and the length of the array that
        // b() returns.
        a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.brariza.czstudy.shared.model.content.ContentSummary", INSTANCE, 21);
        // false is passed only for id and title. These are the two fields the ContentSummary
        // constructor demands through mask bits 1 and 2; every other element may be absent.
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("title", false);
        pluginGeneratedSerialDescriptor.l("summary", true);
        pluginGeneratedSerialDescriptor.l("cover_url", true);
        pluginGeneratedSerialDescriptor.l("category", true);
        pluginGeneratedSerialDescriptor.l("tags", true);
        pluginGeneratedSerialDescriptor.l("access_level", true);
        pluginGeneratedSerialDescriptor.l("price_points", true);
        pluginGeneratedSerialDescriptor.l("points_balance", true);
        pluginGeneratedSerialDescriptor.l("read_permission", true);
        pluginGeneratedSerialDescriptor.l("purchase_mode", true);
        pluginGeneratedSerialDescriptor.l("purchase_status", true);
        pluginGeneratedSerialDescriptor.l("can_purchase", true);
        pluginGeneratedSerialDescriptor.l("can_view_full", true);
        pluginGeneratedSerialDescriptor.l("requires_purchase", true);
        pluginGeneratedSerialDescriptor.l("has_purchased", true);
        pluginGeneratedSerialDescriptor.l("is_favorited", true);
        pluginGeneratedSerialDescriptor.l("is_member", true);
        pluginGeneratedSerialDescriptor.l("published_at", true);
        pluginGeneratedSerialDescriptor.l("favorited_at", true);
        pluginGeneratedSerialDescriptor.l("purchased_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(ra.p_2 encoder, Object obj) {
        ContentSummary value = (ContentSummary) obj;
        na.e_2 serialDesc = descriptor;
        ra.p_2 output = encoder.a(serialDesc);
        f9.e_2[] lazySerializers = ContentSummary.childSerializers;
        // id and title are written unconditionally, since decoding without them cannot build an
        // object.
        output.n(serialDesc, 0, value.id);
        output.u(serialDesc, 1, value.title);
        // From here on, each optional field is skipped unless w(...) is true or the value differs
        // from the default the constructor fills in when its bit is missing. Those defaults are ""
        // for summary, g9.s_2.d for tags, "free" for accessLevel, 0 for pricePoints, false for the
        // flags and null for the rest. Changing a default on only one side makes a skipped value
        // come back different.
        boolean encodeDefaults = output.w(serialDesc);
        String summary = value.summary;
        if (encodeDefaults || !t9.j_2.a(summary, "")) {
            output.u(serialDesc, 2, summary);
        }
        String coverUrl = value.coverUrl;
        if (output.w(serialDesc) || coverUrl != null) {
            output.p(serialDesc, 3, l1_2.a, coverUrl);
        }
        Category category = value.category;
        if (output.w(serialDesc) || category != null) {
            output.p(serialDesc, 4, CategorySerializer.INSTANCE, category);
        }
        List tags = value.tags;
        if (output.w(serialDesc) || !t9.j_2.a(tags, g9.s_2.d)) {
            // Index 5 takes its serializer from slot 5 of ContentSummary.childSerializers, the
            // only slot there that is not null.
            output.q(serialDesc, 5, (la.a_2) lazySerializers[5].getValue(), tags);
        }
        String accessLevel = value.accessLevel;
        if (output.w(serialDesc) || !t9.j_2.a(accessLevel, "free")) {
            output.u(serialDesc, 6, accessLevel);
        }
        int pricePoints = value.pricePoints;
        if (output.w(serialDesc) || pricePoints != 0) {
            output.l(7, pricePoints, serialDesc);
        }
        Integer pointsBalance = value.pointsBalance;
        if (output.w(serialDesc) || pointsBalance != null) {
            output.p(serialDesc, 8, pa.j0_2.a, pointsBalance);
        }
        String readPermission = value.readPermission;
        if (output.w(serialDesc) || readPermission != null) {
            output.p(serialDesc, 9, l1_2.a, readPermission);
        }
        String purchaseMode = value.purchaseMode;
        if (output.w(serialDesc) || purchaseMode != null) {
            output.p(serialDesc, 10, l1_2.a, purchaseMode);
        }
        String purchaseStatus = value.purchaseStatus;
        if (output.w(serialDesc) || purchaseStatus != null) {
            output.p(serialDesc, 11, l1_2.a, purchaseStatus);
        }
        boolean canPurchase = value.canPurchase;
        if (output.w(serialDesc) || canPurchase) {
            output.c(serialDesc, 12, canPurchase);
        }
        boolean canViewFull = value.canViewFull;
        if (output.w(serialDesc) || canViewFull) {
            output.c(serialDesc, 13, canViewFull);
        }
        boolean requiresPurchase = value.requiresPurchase;
        if (output.w(serialDesc) || requiresPurchase) {
            output.c(serialDesc, 14, requiresPurchase);
        }
        boolean hasPurchased = value.hasPurchased;
        if (output.w(serialDesc) || hasPurchased) {
            output.c(serialDesc, 15, hasPurchased);
        }
        boolean isFavorited = value.isFavorited;
        if (output.w(serialDesc) || isFavorited) {
            output.c(serialDesc, 16, isFavorited);
        }
        boolean isMember = value.isMember;
        if (output.w(serialDesc) || isMember) {
            output.c(serialDesc, 17, isMember);
        }
        Long publishedAt = value.publishedAt;
        if (output.w(serialDesc) || publishedAt != null) {
            output.p(serialDesc, 18, pa.o0_2.a, publishedAt);
        }
        Long favoritedAt = value.favoritedAt;
        if (output.w(serialDesc) || favoritedAt != null) {
            output.p(serialDesc, 19, pa.o0_2.a, favoritedAt);
        }
        Long purchasedAt = value.purchasedAt;
        if (output.w(serialDesc) || purchasedAt != null) {
            output.p(serialDesc, 20, pa.o0_2.a, purchasedAt);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        f9.e_2[] lazySerializers = ContentSummary.childSerializers;
        List tags = null;
        Long publishedAt = null;
        Long favoritedAt = null;
        Long purchasedAt = null;
        Integer pointsBalance = null;
        String readPermission = null;
        String purchaseMode = null;
        String coverUrl = null;
        Category category = null;
        String title = null;
        String purchaseStatus = null;
        String accessLevel = null;
        String summary = null;
        int mask = 0;
        int pricePoints = 0;
        long id = 0;
        boolean canPurchase = false;
        boolean canViewFull = false;
        boolean requiresPurchase = false;
        boolean hasPurchased = false;
        boolean isFavorited = false;
        boolean isMember = false;
        boolean reading = true;
        // Elements may arrive in any order until index -1. Each one seen sets bit 1 << index in
        // mask; for example, id, title and tags give 1 | 2 | 32 = 35. A repeated index sets the
        // same bit again.
        while (reading) {
            int index = input.p(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.g(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = input.A(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    summary = input.A(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    coverUrl = (String) input.q(serialDesc, 3, l1_2.a, coverUrl);
                    mask |= 8;
                    break;
                case 4:
                    category = (Category) input.q(serialDesc, 4, CategorySerializer.INSTANCE, category);
                    mask |= 16;
                    break;
                case 5:
                    tags = (List) input.s(serialDesc, 5, (la.a_2) lazySerializers[5].getValue(), tags);
                    mask |= 32;
                    break;
                case 6:
                    accessLevel = input.A(serialDesc, 6);
                    mask |= 64;
                    break;
                case 7:
                    pricePoints = input.o(serialDesc, 7);
                    mask |= 128;
                    break;
                case 8:
                    pointsBalance = (Integer) input.q(serialDesc, 8, pa.j0_2.a, pointsBalance);
                    mask |= 256;
                    break;
                case 9:
                    readPermission = (String) input.q(serialDesc, 9, l1_2.a, readPermission);
                    mask |= 512;
                    break;
                case 10:
                    purchaseMode = (String) input.q(serialDesc, 10, l1_2.a, purchaseMode);
                    mask |= 1024;
                    break;
                case 11:
                    purchaseStatus = (String) input.q(serialDesc, 11, l1_2.a, purchaseStatus);
                    mask |= 2048;
                    break;
                case 12:
                    canPurchase = input.m(serialDesc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    canViewFull = input.m(serialDesc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    requiresPurchase = input.m(serialDesc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    hasPurchased = input.m(serialDesc, 15);
                    mask |= 32768;
                    break;
                case 16:
                    isFavorited = input.m(serialDesc, 16);
                    mask |= 65536;
                    break;
                case 17:
                    isMember = input.m(serialDesc, 17);
                    mask |= 131072;
                    break;
                case 18:
                    publishedAt = (Long) input.q(serialDesc, 18, pa.o0_2.a, publishedAt);
                    mask |= 262144;
                    break;
                case 19:
                    favoritedAt = (Long) input.q(serialDesc, 19, pa.o0_2.a, favoritedAt);
                    mask |= 524288;
                    break;
                case 20:
                    purchasedAt = (Long) input.q(serialDesc, 20, pa.o0_2.a, purchasedAt);
                    mask |= 1048576;
                    break;
                // Any index outside 0 to 20, other than -1, throws la.h_2 with that index instead
                // of being skipped.
                default:
                    throw new la.h_2(index);
            }
        }
        input.c(serialDesc);
        // The loop only records bits, so a missing id or title is caught in this constructor. The
        // constructor also replaces the start values of absent locals with its own defaults.
        return new ContentSummary(mask, id, title, summary, coverUrl, category, tags, accessLevel, pricePoints, pointsBalance, readPermission, purchaseMode, purchaseStatus, canPurchase, canViewFull, requiresPurchase, hasPurchased, isFavorited, isMember, publishedAt, favoritedAt, purchasedAt);
    }

    @Override
    public final la.a_2[] b() {
        f9.e_2[] lazySerializers = ContentSummary.childSerializers;
        l1_2 stringSerializer = l1_2.a;
        return new la.a_2[]{pa.o0_2.a, stringSerializer, stringSerializer, bb.d_2.D(stringSerializer), bb.d_2.D(CategorySerializer.INSTANCE), (la.a_2) lazySerializers[5].getValue(), stringSerializer, pa.j0_2.a, bb.d_2.D(pa.j0_2.a), bb.d_2.D(stringSerializer), bb.d_2.D(stringSerializer), bb.d_2.D(stringSerializer), pa.f_2.a, pa.f_2.a, pa.f_2.a, pa.f_2.a, pa.f_2.a, pa.f_2.a, bb.d_2.D(pa.o0_2.a), bb.d_2.D(pa.o0_2.a), bb.d_2.D(pa.o0_2.a)};
    }

    @Override
    public final la.a_2[] c() {
        return y0_2.b;
    }

    @Override
    public final na.e_2 d() {
        return descriptor;
    }
}
