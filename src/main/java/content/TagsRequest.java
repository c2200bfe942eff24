/*
 * Wraps an optional search keyword, with null meaning none was given. The no-argument constructor
 * and the masked constructor with bit 1 clear give equal objects. Equality and hashing go only by
 * the keyword.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TagsRequest {
    public static final TagsRequestCompanion Companion = new TagsRequestCompanion();
    public final String keyword;

    public TagsRequest() {
        this.keyword = null;
    }

    /**
     * Bit 1 of seen says whether keyword was present. When it is clear, keyword stays null whatever
     * the argument holds.
     */
    public TagsRequest(String keyword, int seen) {
        if ((seen & 1) == 0) {
            this.keyword = null;
        } else {
            this.keyword = keyword;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagsRequest)) {
            return false;
        }
        TagsRequest that = (TagsRequest) other;
        if (!Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String keyword = this.keyword;
        if (keyword == null) {
            // A missing keyword hashes to 0, so keyword-less requests hash alike, consistent with
            // equals.
            return 0;
        }
        return keyword.hashCode();
    }

    @Override
    public final String toString() {
        // An absent keyword prints as "null".
        return "TagsRequest(keyword=" + this.keyword + ")";
    }
}
