/*
 * Describes a keyword search over one page of results, with an optional access scope and device
 * id, compared and hashed by value. keyword is the only required field; page and size default to 1
 * and 10, and the two strings default to null. Callers use the three-argument constructor, which
 * fixes size at 10 and leaves the access scope null. SearchRequestSerializer uses the bitmask
 * constructor, which applies the same defaults to fields missing from input.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SearchRequest {
    public static final SearchRequestCompanion Companion = new SearchRequestCompanion();
    public final String accessScope;
    public final String deviceId;
    public final String keyword;
    public final int page;
    public final int size;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, ((SearchRequest) obj).keyword)) {
            return false;
        }
        if (this.page != ((SearchRequest) obj).page) {
            return false;
        }
        if (this.size != ((SearchRequest) obj).size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessScope, ((SearchRequest) obj).accessScope)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceId, ((SearchRequest) obj).deviceId);
    }

    public final int hashCode() {
        // Combines the five fields with multiplier 31. keyword is hashed directly, while
        // accessScope and deviceId count as 0 when null.
        return ((((this.keyword.hashCode() * 31 + Integer.hashCode(this.page)) * 31 + Integer.hashCode(this.size)) * 31 + (this.accessScope == null ? 0 : this.accessScope.hashCode())) * 31) + (this.deviceId != null ? this.deviceId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchRequest(keyword=");
        sb.append(this.keyword);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", accessScope=");
        sb.append(this.accessScope);
        sb.append(", deviceId=");
        return sb.append(this.deviceId).append(")").toString();
    }

    /**
     * The argument order is page, keyword, deviceId, which differs from the field order; size and
     * accessScope cannot be set here.
     */
    public SearchRequest(int page, String keyword, String deviceId) {
        this.keyword = keyword;
        this.page = page;
        this.size = 10;
        this.accessScope = null;
        this.deviceId = deviceId;
    }

    // Used by the serializer; only the keyword is required
    public SearchRequest(int seenFields, String keyword, int page, int size, String accessScope, String deviceId) {
        // keyword is required. Without bit 0, throwMissingFieldException is called and no object is built.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SearchRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keyword = keyword;
        // Example: input with a keyword and size 20 gives seenFields 1 | 4 = 5, so page becomes 1,
        // size 20, and both strings null.
        if ((seenFields & 2) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((seenFields & 4) == 0) {
            this.size = 10;
        } else {
            this.size = size;
        }
        if ((seenFields & 8) == 0) {
            this.accessScope = null;
        } else {
            this.accessScope = accessScope;
        }
        if ((seenFields & 16) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }
}
