/*
 * Holds the detail view of one content item: identity, text and cover, pricing and point balance,
 * purchase and permission state, boolean flags, body HTML and an attachment list. The bit-mask
 * constructor is the decoding path. ContentDetailSerializer collects each element it finds, sets
 * that element's position as a bit in seen, and passes everything here. Only id and title are
 * required, and every other field falls back to a fixed default. The static childSerializers array
 * is shared with that serializer, so both use one list serializer for attachments. equals,
 * hashCode and toString cover all 21 fields in declaration order.
 */
package content;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContentDetail {
    public static final ContentDetailCompanion Companion = new ContentDetailCompanion();
    /**
     * Indexed by element position. Encoding, decoding and the serializer's childSerializers() all read slot 19
     * from here.
     */
    public static final Lazy[] childSerializers;
    public final long contentId;
    public final String title;
    public final String summary;
    public final String coverUrl;
    /**
     * Defaults to "free" when absent; the serializer compares against the same literal to decide
     * whether it may skip writing this field.
     */
    public final String accessLevel;
    public final int pricePoints;
    /**
     * Boxed, so it can hold null (its default) as well as zero, unlike the primitive pricePoints.
     */
    public final Integer pointsBalance;
    public final String readPermission;
    public final String purchaseMode;
    public final String purchaseStatus;
    public final boolean canPurchase;
    public final boolean canViewFull;
    public final boolean requiresPurchase;
    public final boolean hasPurchased;
    public final boolean isFavorited;
    public final boolean isMember;
    public final String bodyHtml;
    public final boolean canDownloadAttachments;
    public final String attachmentNote;
    /**
     * When absent this becomes the shared empty list, so it is not null after bit-mask
     * construction; when present it is whatever list the decoder produced.
     */
    public final List<Attachment> attachments;
    public final boolean needPurchase;

    static {
        // only the attachments list needs a lazily created serializer
        Function0<KSerializer<?>> attachmentsSerializerInitializer = () -> new ArrayListSerializer<>(AttachmentSerializer.instance);
        // The array length, 21, matches the descriptor's element count, and only index 19 is
        // non-null. With PUBLICATION mode, concurrent first reads may each run the initializer,
        // but all of them then see the one published value.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, attachmentsSerializerInitializer), null};
    }

    // "seen" holds one bit per field that was present in the decoded input
    public ContentDetail(int seen, long contentId, String title, String summary, String coverUrl, String accessLevel, int pricePoints, Integer pointsBalance, String readPermission, String purchaseMode,
            String purchaseStatus, boolean canPurchase, boolean canViewFull, boolean requiresPurchase, boolean hasPurchased, boolean isFavorited, boolean isMember, String bodyHtml, boolean canDownloadAttachments, String attachmentNote,
            List<Attachment> attachments, boolean needPurchase) {
        // Required bits are 0 and 1 (id and title), mask 3. For example, seen = 0x11 has id and
        // access level but no title; 0x11 & 3 = 1, so decoding fails.
        if (3 != (seen & 3)) {
            // reports the missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ContentDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentId = contentId;
        this.title = title;
        // Each optional field at descriptor position n tests bit 1 << n; summary is position 2, so
        // bit 4. An absent summary becomes an empty string rather than null, and bodyHtml does the
        // same.
        if ((seen & 4) == 0) {
            this.summary = "";
        } else {
            this.summary = summary;
        }
        if ((seen & 8) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seen & 0x10) == 0) {
            this.accessLevel = "free";
        } else {
            this.accessLevel = accessLevel;
        }
        // Position 5, bit 0x20; an absent price means 0 points.
        if ((seen & 0x20) == 0) {
            this.pricePoints = 0;
        } else {
            this.pricePoints = pricePoints;
        }
        if ((seen & 0x40) == 0) {
            this.pointsBalance = null;
        } else {
            this.pointsBalance = pointsBalance;
        }
        if ((seen & 0x80) == 0) {
            this.readPermission = null;
        } else {
            this.readPermission = readPermission;
        }
        if ((seen & 0x100) == 0) {
            this.purchaseMode = null;
        } else {
            this.purchaseMode = purchaseMode;
        }
        if ((seen & 0x200) == 0) {
            this.purchaseStatus = null;
        } else {
            this.purchaseStatus = purchaseStatus;
        }
        // The boolean flags at positions 10 to 15, 17 and 20 all default to false. The serializer
        // uses the same default and writes a flag only when it is true, unless the format asks for
        // defaults.
        if ((seen & 0x400) == 0) {
            this.canPurchase = false;
        } else {
            this.canPurchase = canPurchase;
        }
        if ((seen & 0x800) == 0) {
            this.canViewFull = false;
        } else {
            this.canViewFull = canViewFull;
        }
        if ((seen & 0x1000) == 0) {
            this.requiresPurchase = false;
        } else {
            this.requiresPurchase = requiresPurchase;
        }
        if ((seen & 0x2000) == 0) {
            this.hasPurchased = false;
        } else {
            this.hasPurchased = hasPurchased;
        }
        if ((seen & 0x4000) == 0) {
            this.isFavorited = false;
        } else {
            this.isFavorited = isFavorited;
        }
        if ((0x8000 & seen) == 0) {
            this.isMember = false;
        } else {
            this.isMember = isMember;
        }
        if ((0x10000 & seen) == 0) {
            this.bodyHtml = "";
        } else {
            this.bodyHtml = bodyHtml;
        }
        if ((0x20000 & seen) == 0) {
            this.canDownloadAttachments = false;
        } else {
            this.canDownloadAttachments = canDownloadAttachments;
        }
        if ((0x40000 & seen) == 0) {
            this.attachmentNote = null;
        } else {
            this.attachmentNote = attachmentNote;
        }
        // Absent attachments become EmptyList.INSTANCE. List equality compares contents, so an
        // explicitly empty decoded list is equal to an absent one.
        this.attachments = (0x80000 & seen) == 0 ? EmptyList.INSTANCE : attachments;
        // Position 20 is the highest bit used; the early return only skips the assignment below.
        if ((seen & 0x100000) == 0) {
            this.needPurchase = false;
            return;
        }
        this.needPurchase = needPurchase;
    }

    /**
     * Checks every field in declaration order. Boxed and nullable ones go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentDetail)) {
            return false;
        }
        ContentDetail other = (ContentDetail) o;
        if (contentId != other.contentId) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, other.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUrl, other.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessLevel, other.accessLevel)) {
            return false;
        }
        if (pricePoints != other.pricePoints) {
            return false;
        }
        if (!Intrinsics.areEqual(pointsBalance, other.pointsBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(readPermission, other.readPermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(purchaseMode, other.purchaseMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(purchaseStatus, other.purchaseStatus)) {
            return false;
        }
        if (canPurchase != other.canPurchase) {
            return false;
        }
        if (canViewFull != other.canViewFull) {
            return false;
        }
        if (requiresPurchase != other.requiresPurchase) {
            return false;
        }
        if (hasPurchased != other.hasPurchased) {
            return false;
        }
        if (this.isFavorited != other.isFavorited) {
            return false;
        }
        if (isMember != other.isMember) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyHtml, other.bodyHtml)) {
            return false;
        }
        if (canDownloadAttachments != other.canDownloadAttachments) {
            return false;
        }
        if (!Intrinsics.areEqual(attachmentNote, other.attachmentNote)) {
            return false;
        }
        // Lists compare by contents and order, so two details built with separate but equal
        // attachment lists are equal.
        if (!Intrinsics.areEqual(attachments, other.attachments)) {
            return false;
        }
        return needPurchase == other.needPurchase;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in equals order. Nullable fields add 0 when null, while
        // title, summary, accessLevel, bodyHtml and attachments are hashed without a null check.
        int hash = ((Long.hashCode(contentId) * 31 + this.title.hashCode()) * 31 + summary.hashCode()) * 31;
        String coverUrlValue = this.coverUrl;
        int coverHash = ((hash + (coverUrlValue == null ? 0 : coverUrlValue.hashCode())) * 31 + accessLevel.hashCode()) * 31;
        int priceHash = (coverHash + Integer.hashCode(pricePoints)) * 31;
        Integer balance = pointsBalance;
        int balanceHash = (priceHash + (balance == null ? 0 : balance.hashCode())) * 31;
        String readPermissionValue = readPermission;
        int readHash = (balanceHash + (readPermissionValue == null ? 0 : readPermissionValue.hashCode())) * 31;
        String purchaseModeValue = purchaseMode;
        int modeHash = (readHash + (purchaseModeValue == null ? 0 : purchaseModeValue.hashCode())) * 31;
        String purchaseStatusValue = this.purchaseStatus;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any flag changes
        // the running value.
        int flagsHash = (((((((((modeHash
                + (purchaseStatusValue == null ? 0 : purchaseStatusValue.hashCode())) * 31 + Boolean.hashCode(canPurchase)) * 31 + Boolean.hashCode(canViewFull)) * 31 + Boolean.hashCode(requiresPurchase)) * 31 + Boolean.hashCode(hasPurchased)) * 31 + Boolean.hashCode(isFavorited)) * 31 + Boolean.hashCode(isMember)) * 31 + bodyHtml.hashCode()) * 31 + Boolean.hashCode(canDownloadAttachments)) * 31;
        String attachmentNoteValue = this.attachmentNote;
        int attachmentNoteHash = (flagsHash + (attachmentNoteValue != null ? attachmentNoteValue.hashCode() : 0)) * 31;
        int attachmentsHash = (attachments.hashCode() + attachmentNoteHash) * 31;
        return Boolean.hashCode(needPurchase) + attachmentsHash;
    }

    @Override
    public final String toString() {
        // Labels follow the Java field names, except contentId, which is printed as id; bodyHtml
        // is printed in full.
        return "ContentDetail(id=" + contentId + ", title=" + title + ", summary=" + summary + ", coverUrl=" + coverUrl + ", accessLevel=" + accessLevel
                + ", pricePoints=" + pricePoints + ", pointsBalance=" + pointsBalance + ", readPermission=" + readPermission + ", purchaseMode=" + purchaseMode
                + ", purchaseStatus=" + purchaseStatus + ", canPurchase=" + canPurchase + ", canViewFull=" + canViewFull + ", requiresPurchase=" + requiresPurchase
                + ", hasPurchased=" + hasPurchased + ", isFavorited=" + isFavorited + ", isMember=" + isMember + ", bodyHtml=" + bodyHtml
                + ", canDownloadAttachments=" + canDownloadAttachments + ", attachmentNote=" + attachmentNote + ", attachments=" + attachments + ", needPurchase="
                + needPurchase + ")";
    }
}
