/*
 * Holds one category record with value equality over all six fields. The bit-mask constructor
 * takes decoded values plus a mask of which fields were present. It rejects input that lacks id,
 * name or slug, and fills description, sort and status with defaults when they are absent. equals,
 * hashCode and toString all read the same six fields, so two categories with equal fields compare
 * and hash alike.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Category {
    public static final CategoryCompanion Companion = new CategoryCompanion();
    public final long categoryId;
    public final String categoryName;
    public final String categorySlug;
    public final String categoryDescription;
    public final int sortOrder;
    public final int categoryStatus;

    // "seen" holds one bit per field that was present in the decoded input
    public Category(int seen, long id, String name, String slug, String description, int sort, int status) {
        // Bits 0 to 2 (mask 7) stand for id, name and slug, and all three must be set: seen = 5
        // has no name and fails here, while seen = 7 passes.
        if (7 != (seen & 7)) {
            // reports the missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CategorySerializer.instance.getDescriptor());
            throw null;
        }
        this.categoryId = id;
        this.categoryName = name;
        this.categorySlug = slug;
        // Bit 3 marks description; when it is absent the field stays null rather than empty, so
        // readers must allow for null.
        if ((seen & 8) == 0) {
            this.categoryDescription = null;
        } else {
            this.categoryDescription = description;
        }
        if ((seen & 0x10) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sort;
        }
        // An absent status defaults to 1, not 0 as sortOrder does; the early return only skips the
        // assignment below.
        if ((seen & 0x20) == 0) {
            this.categoryStatus = 1;
            return;
        }
        this.categoryStatus = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        if (categoryId != other.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryName, other.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(categorySlug, other.categorySlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryDescription, other.categoryDescription)) {
            return false;
        }
        if (sortOrder != other.sortOrder) {
            return false;
        }
        return categoryStatus == other.categoryStatus;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them. A null
        // description adds 0, while name and slug are hashed without a null check.
        int hash = ((Long.hashCode(categoryId) * 31 + this.categoryName.hashCode()) * 31 + categorySlug.hashCode()) * 31;
        String description = categoryDescription;
        int descriptionHash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        int sortHash = (descriptionHash + Integer.hashCode(sortOrder)) * 31;
        return Integer.hashCode(categoryStatus) + sortHash;
    }

    @Override
    public final String toString() {
        return "Category(id=" + categoryId + ", name=" + categoryName + ", slug=" + categorySlug + ", description=" + categoryDescription + ", sort=" + sortOrder + ", status="
                + categoryStatus + ")";
    }
}
