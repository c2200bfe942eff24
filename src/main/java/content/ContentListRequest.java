/*
 * Describes one page of a content listing, optionally filtered by category id, tag id and access
 * scope and tagged with a device id. page and size are primitives that default to 1 and 10; the
 * other four fields are nullable and default to null. Callers use the five-argument constructor,
 * which always fixes size at 10, or the four-argument one, which leaves both filter ids null. The
 * serializer uses the seven-argument constructor, whose bitmask decides which decoded values
 * replace the defaults.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContentListRequest {
    public static final ContentListRequestCompanion Companion = new ContentListRequestCompanion();
    public final String accessScope;
    public final Long categoryId;
    public final String deviceId;
    public final int page;
    public final int size;
    public final Long tagId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentListRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, ((ContentListRequest) obj).categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagId, ((ContentListRequest) obj).tagId)) {
            return false;
        }
        if (this.page != ((ContentListRequest) obj).page) {
            return false;
        }
        if (this.size != ((ContentListRequest) obj).size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessScope, ((ContentListRequest) obj).accessScope)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceId, ((ContentListRequest) obj).deviceId);
    }

    public final int hashCode() {
        // Folds all six fields with multiplier 31. Each nullable field contributes 0 when null, in
        // line with the null-tolerant comparisons in equals.
        return (((((((this.categoryId == null ? 0 : this.categoryId.hashCode()) * 31) + (this.tagId == null ? 0 : this.tagId.hashCode())) * 31 + Integer.hashCode(this.page)) * 31 + Integer.hashCode(this.size)) * 31 + (this.accessScope == null ? 0 : this.accessScope.hashCode())) * 31) + (this.deviceId != null ? this.deviceId.hashCode() : 0);
    }

    public final String toString() {
        return "ContentListRequest(categoryId=" + this.categoryId + ", tagId=" + this.tagId + ", page=" + this.page + ", size=" + this.size + ", accessScope=" + this.accessScope + ", deviceId=" + this.deviceId + ")";
    }

    // Bit 0x10 of defaults means the access scope is left unset
    public ContentListRequest(int page, int defaults, String accessScope, String deviceId) {
        // Example: defaults 16 with accessScope "x" stores null, while defaults 0 stores "x".
        // Category and tag ids are always null on this path.
        this(null, null, page, (defaults & 16) != 0 ? null : accessScope, deviceId);
    }

    public ContentListRequest(Long categoryId, Long tagId, int page, String accessScope, String deviceId) {
        this.categoryId = categoryId;
        this.tagId = tagId;
        this.page = page;
        // The page size cannot be chosen through this constructor: every object built here has
        // size 10, the same value the serializer treats as the default.
        this.size = 10;
        this.accessScope = accessScope;
        this.deviceId = deviceId;
    }

    // Used by the serializer; fields missing from seenFields take their defaults
    public ContentListRequest(int seenFields, Long categoryId, Long tagId, int page, int size, String accessScope, String deviceId) {
        // Example: decoding only page and device_id gives seenFields 4 | 32 = 36, so categoryId,
        // tagId and accessScope become null and size becomes 10.
        if ((seenFields & 1) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seenFields & 2) == 0) {
            this.tagId = null;
        } else {
            this.tagId = tagId;
        }
        // The fallbacks of 1 for page and 10 for size must match the values serialize compares
        // against, or a field skipped as default would decode to a different number.
        if ((seenFields & 4) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((seenFields & 8) == 0) {
            this.size = 10;
        } else {
            this.size = size;
        }
        if ((seenFields & 16) == 0) {
            this.accessScope = null;
        } else {
            this.accessScope = accessScope;
        }
        if ((seenFields & 32) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }
}
