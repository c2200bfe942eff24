/*
 * Holds one content item's listing data as an immutable value: text, cover, category, tags, access
 * and pricing fields, purchase state, per-user flags and three optional timestamps.
 * ContentSummarySerializer.deserialize() builds instances by passing the constructor a bit mask of
 * the elements it read. The constructor fills every element whose bit is clear with a fixed
 * default, and throws when id or title is missing. The static childSerializers array is indexed
 * like the descriptor elements and is shared with the serializer, so the tags serializer is built
 * lazily and then reused. equals(), hashCode() and toString() all walk the same 21 fields in
 * declaration order.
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
public final class ContentSummary {
    /**
     * Set in the static block. Its serializer() returns ContentSummarySerializer.INSTANCE, so
     * callers reach the serializer through ContentSummary.Companion.
     */
    public static final ContentSummaryCompanion Companion;
    /**
     * Has one slot per serial element index, 0 to 20. Only index 5 (tags) holds a Lazy; the other
     * slots are null because ContentSummarySerializer names their static serializer instances
     * directly. The serializer reads slot 5 in serialize(), deserialize() and childSerializers().
     */
    public static final Lazy[] childSerializers;

    public final long id;
    /**
     * Required: the constructor throws unless bit 2 of the mask is set, and hashCode()
     * dereferences it without a null check.
     */
    public final String title;
    public final String summary;
    public final String coverUrl;
    public final Category category;
    /**
     * When absent, this is the shared EmptyList.INSTANCE. It is serialized through the lazy
     * ArrayListSerializer of TagSerializer held in childSerializers[5].
     */
    public final List<Tag> tags;
    public final String accessLevel;
    public final int pricePoints;
    /**
     * Unlike pricePoints, this is nullable with a null default, so a balance of 0 is an explicit
     * value that the serializer writes.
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
    public final Long publishedAt;
    public final Long favoritedAt;
    public final Long purchasedAt;

    static {
        // Lazily supplies the serializer of the tags list.
        Function0<KSerializer<?>> tagsSerializerInitializer = () -> new ArrayListSerializer<>(TagSerializer.INSTANCE);
        // PUBLICATION mode lets concurrent first reads each run the initializer without taking a
        // lock, but every reader then sees the one value that was published first.
        Lazy tagsSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, tagsSerializerInitializer);
        // Index 5 must match the position of "tags" in the descriptor, and the length 21 must
        // match the element count.
        childSerializers = new Lazy[]{null, null, null, null, null, tagsSerializer, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
        Companion = new ContentSummaryCompanion();
    }

    /**
     * Bit 1 << i of mask says whether the argument for element i was supplied; arguments whose bit
     * is clear are ignored. For example, mask 3 keeps only id and title and gives summary "",
     * accessLevel "free", pricePoints 0, tags EmptyList.INSTANCE, all flags false and everything else null.
     */
    public ContentSummary(int mask, long id, String title, String summary, String coverUrl, Category category, List<Tag> tags, String accessLevel, int pricePoints, Integer pointsBalance, String readPermission, String purchaseMode, String purchaseStatus, boolean canPurchase, boolean canViewFull, boolean requiresPurchase, boolean hasPurchased, boolean isFavorited, boolean isMember, Long publishedAt, Long favoritedAt, Long purchasedAt) {
        // mask & 3 keeps bit 1 (id) and bit 2 (title). For mask 5, which has id and summary but no
        // title, 5 & 3 is 1, so the helper receives the mask, the required mask 3 and the
        // descriptor, and throws. The throw null after it is never reached; it only ends the
        // branch for Java.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ContentSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((mask & 4) == 0) {
            this.summary = "";
        } else {
            this.summary = summary;
        }
        if ((mask & 8) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((mask & 16) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((mask & 32) == 0) {
            // The shared EmptyList.INSTANCE is what serialize() compares tags against before
            // skipping the element, so an absent list round-trips to the same object.
            this.tags = EmptyList.INSTANCE;
        } else {
            this.tags = tags;
        }
        if ((mask & 64) == 0) {
            // accessLevel defaults to "free" rather than null, which is why the serializer handles
            // it with a plain, non-nullable string serializer.
            this.accessLevel = "free";
        } else {
            this.accessLevel = accessLevel;
        }
        if ((mask & 128) == 0) {
            this.pricePoints = 0;
        } else {
            this.pricePoints = pricePoints;
        }
        if ((mask & 256) == 0) {
            this.pointsBalance = null;
        } else {
            this.pointsBalance = pointsBalance;
        }
        if ((mask & 512) == 0) {
            this.readPermission = null;
        } else {
            this.readPermission = readPermission;
        }
        if ((mask & 1024) == 0) {
            this.purchaseMode = null;
        } else {
            this.purchaseMode = purchaseMode;
        }
        if ((mask & 2048) == 0) {
            this.purchaseStatus = null;
        } else {
            this.purchaseStatus = purchaseStatus;
        }
        if ((mask & 4096) == 0) {
            this.canPurchase = false;
        } else {
            this.canPurchase = canPurchase;
        }
        if ((mask & 8192) == 0) {
            this.canViewFull = false;
        } else {
            this.canViewFull = canViewFull;
        }
        if ((mask & 16384) == 0) {
            this.requiresPurchase = false;
        } else {
            this.requiresPurchase = requiresPurchase;
        }
        if ((32768 & mask) == 0) {
            this.hasPurchased = false;
        } else {
            this.hasPurchased = hasPurchased;
        }
        if ((65536 & mask) == 0) {
            this.isFavorited = false;
        } else {
            this.isFavorited = isFavorited;
        }
        if ((131072 & mask) == 0) {
            this.isMember = false;
        } else {
            this.isMember = isMember;
        }
        if ((262144 & mask) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((524288 & mask) == 0) {
            this.favoritedAt = null;
        } else {
            this.favoritedAt = favoritedAt;
        }
        if ((mask & 1048576) == 0) {
            this.purchasedAt = null;
        } else {
            this.purchasedAt = purchasedAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSummary)) {
            return false;
        }
        ContentSummary contentSummary = (ContentSummary) obj;
        // Compares all 21 fields in declaration order, stopping at the first difference.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Tags compare
        // as lists, so element order and each Tag's equals() matter.
        return this.id == contentSummary.id && Intrinsics.areEqual(this.title, contentSummary.title) && Intrinsics.areEqual(this.summary, contentSummary.summary) && Intrinsics.areEqual(this.coverUrl, contentSummary.coverUrl) && Intrinsics.areEqual(this.category, contentSummary.category) && Intrinsics.areEqual(this.tags, contentSummary.tags) && Intrinsics.areEqual(this.accessLevel, contentSummary.accessLevel) && this.pricePoints == contentSummary.pricePoints && Intrinsics.areEqual(this.pointsBalance, contentSummary.pointsBalance) && Intrinsics.areEqual(this.readPermission, contentSummary.readPermission) && Intrinsics.areEqual(this.purchaseMode, contentSummary.purchaseMode) && Intrinsics.areEqual(this.purchaseStatus, contentSummary.purchaseStatus) && this.canPurchase == contentSummary.canPurchase && this.canViewFull == contentSummary.canViewFull && this.requiresPurchase == contentSummary.requiresPurchase && this.hasPurchased == contentSummary.hasPurchased && this.isFavorited == contentSummary.isFavorited && this.isMember == contentSummary.isMember && Intrinsics.areEqual(this.publishedAt, contentSummary.publishedAt) && Intrinsics.areEqual(this.favoritedAt, contentSummary.favoritedAt) && Intrinsics.areEqual(this.purchasedAt, contentSummary.purchasedAt);
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-based polynomial over the fields in the same order as equals(), so
        // equal objects hash alike, and int overflow simply wraps. Each named partial already
        // includes its fields plus a trailing * 31 for the next term. For id 1, title "a" (hash
        // 97) and summary "b" (hash 98): (1 * 31 + 97) * 31 + 98 = 4066, and times 31 this gives
        // 126046.
        int summaryHash = ((Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.summary.hashCode()) * 31;
        String coverUrl = this.coverUrl;
        int coverUrlHash = (summaryHash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        Category category = this.category;
        int categoryHash = (coverUrlHash + (category == null ? 0 : category.hashCode())) * 31;
        // tags and accessLevel, like title and summary above, are hashed without a null check, so
        // they must be non-null. Nullable fields such as coverUrl, category and pointsBalance add
        // 0 when null.
        int pricePointsHash = (((categoryHash + this.tags.hashCode()) * 31 + this.accessLevel.hashCode()) * 31 + Integer.hashCode(this.pricePoints)) * 31;
        Integer pointsBalance = this.pointsBalance;
        int readPermissionHash = (((pricePointsHash + (pointsBalance == null ? 0 : pointsBalance.hashCode())) * 31) + (this.readPermission == null ? 0 : this.readPermission.hashCode())) * 31;
        String purchaseMode = this.purchaseMode;
        int purchaseModeHash = (readPermissionHash + (purchaseMode == null ? 0 : purchaseMode.hashCode())) * 31;
        String purchaseStatus = this.purchaseStatus;
        int flagsHash = (((((((purchaseModeHash + (purchaseStatus == null ? 0 : purchaseStatus.hashCode())) * 31 + Boolean.hashCode(this.canPurchase)) * 31 + Boolean.hashCode(this.canViewFull)) * 31 + Boolean.hashCode(this.requiresPurchase)) * 31 + Boolean.hashCode(this.hasPurchased)) * 31 + Boolean.hashCode(this.isFavorited)) * 31 + Boolean.hashCode(this.isMember)) * 31;
        Long publishedAt = this.publishedAt;
        int publishedAtHash = (flagsHash + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        Long favoritedAt = this.favoritedAt;
        int favoritedAtHash = (publishedAtHash + (favoritedAt == null ? 0 : favoritedAt.hashCode())) * 31;
        Long purchasedAt = this.purchasedAt;
        // purchasedAt is the last term and is added without a further * 31.
        return favoritedAtHash + (purchasedAt != null ? purchasedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String title = this.title;
        String summary = this.summary;
        String coverUrl = this.coverUrl;
        Category category = this.category;
        List tags = this.tags;
        String accessLevel = this.accessLevel;
        int pricePoints = this.pricePoints;
        Integer pointsBalance = this.pointsBalance;
        String readPermission = this.readPermission;
        String purchaseMode = this.purchaseMode;
        String purchaseStatus = this.purchaseStatus;
        boolean canPurchase = this.canPurchase;
        boolean canViewFull = this.canViewFull;
        boolean requiresPurchase = this.requiresPurchase;
        boolean hasPurchased = this.hasPurchased;
        boolean isFavorited = this.isFavorited;
        boolean isMember = this.isMember;
        Long publishedAt = this.publishedAt;
        Long favoritedAt = this.favoritedAt;
        Long purchasedAt = this.purchasedAt;
        // Produces data-class style text such as ContentSummary(id=1, title=a, ...). Strings
        // appear unquoted, null fields print as null, and tags print through the list's own
        // toString(), which uses Tag.toString().
        StringBuilder sb = new StringBuilder("ContentSummary(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", summary=");
        sb.append(summary);
        sb.append(", coverUrl=");
        sb.append(coverUrl);
        sb.append(", category=");
        sb.append(category);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", accessLevel=");
        sb.append(accessLevel);
        sb.append(", pricePoints=");
        sb.append(pricePoints);
        sb.append(", pointsBalance=");
        sb.append(pointsBalance);
        sb.append(", readPermission=");
        sb.append(readPermission);
        sb.append(", purchaseMode=");
        sb.append(purchaseMode);
        sb.append(", purchaseStatus=");
        sb.append(purchaseStatus);
        sb.append(", canPurchase=");
        sb.append(canPurchase);
        sb.append(", canViewFull=");
        sb.append(canViewFull);
        sb.append(", requiresPurchase=");
        sb.append(requiresPurchase);
        sb.append(", hasPurchased=");
        sb.append(hasPurchased);
        sb.append(", isFavorited=");
        sb.append(isFavorited);
        sb.append(", isMember=");
        sb.append(isMember);
        sb.append(", publishedAt=");
        sb.append(publishedAt);
        sb.append(", favoritedAt=");
        sb.append(favoritedAt);
        sb.append(", purchasedAt=");
        sb.append(purchasedAt);
        sb.append(")");
        return sb.toString();
    }
}
