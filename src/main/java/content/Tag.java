/*
 * Holds one tag as an immutable value of id, name, slug and an int status, built by
 * TagSerializer.deserialize() from a mask of the elements read. The constructor requires id, name
 * and slug, and status falls back to 1. equals(), hashCode() and toString() cover all four fields.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Tag {
    public static final TagCompanion Companion;

    public final long id;
    public final String name;
    public final String slug;
    public final int status;

    static {
        Companion = new TagCompanion();
    }

    public Tag(int mask, long id, String name, String slug, int status) {
        // mask & 7 keeps bits 1, 2 and 4. Mask 3, which lacks slug, gives 3, so the helper throws,
        // and the throw null after it is never reached.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, TagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.slug = slug;
        if ((mask & 8) == 0) {
            this.status = 1;
        } else {
            this.status = status;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        return this.id == tag.id && Intrinsics.areEqual(this.name, tag.name) && Intrinsics.areEqual(this.slug, tag.slug) && this.status == tag.status;
    }

    @Override
    public final int hashCode() {
        // For id 1, name "a", slug "b" and status 1: ((1 * 31 + 97) * 31 + 98) * 31 = 126046, plus
        // 1 gives 126047. status is added without a multiplier.
        return Integer.hashCode(this.status) + ((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.slug.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        String slug = this.slug;
        int status = this.status;
        StringBuilder sb = new StringBuilder("Tag(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", slug=");
        sb.append(slug);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }
}
