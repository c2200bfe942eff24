/*
 * Wraps a list of parsed blocks; equality, hash code and text form all delegate to that list, so
 * two bodies with equal block lists compare equal. A null list makes hashCode throw, and makes
 * equals throw when compared with a different ParsedBody.
 */
package app.content;

import java.util.ArrayList;

public final class ParsedBody {
    public final ArrayList blocks;

    public ParsedBody(ArrayList blocks) {
        this.blocks = blocks;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ParsedBody) && this.blocks.equals(((ParsedBody) other).blocks);
        }
        return true;
    }

    public final int hashCode() {
        return this.blocks.hashCode();
    }

    public final String toString() {
        return "ParsedBody(blocks=" + this.blocks + ")";
    }
}
