/*
 * Serializable request whose single optional placeholder string defaults to null, so its encoded
 * body may carry no fields; equality and hashing depend only on that string.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EmptyRequest {
    public static final EmptyRequestCompanion Companion = new EmptyRequestCompanion();
    public final String placeholder;

    /**
     * Bit 0 of seen is set only when the placeholder element was decoded.
     */
    public EmptyRequest(String placeholder, int seen) {
        // an absent placeholder defaults to null
        if ((seen & 1) == 0) {
            this.placeholder = null;
            return;
        }
        this.placeholder = placeholder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptyRequest)) {
            return false;
        }
        EmptyRequest other = (EmptyRequest) o;
        if (!Intrinsics.areEqual(placeholder, other.placeholder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String placeholder = this.placeholder;
        // A null placeholder hashes to 0, so two default instances hash alike and compare equal.
        if (placeholder == null) {
            return 0;
        }
        return placeholder.hashCode();
    }

    @Override
    public final String toString() {
        return "EmptyRequest(placeholder=" + placeholder + ")";
    }

    public EmptyRequest() {
        placeholder = null;
    }
}
