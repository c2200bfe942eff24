/*
 * A content block that holds Markdown text; it equals another only when the texts are equal, and
 * it is hashed by the text.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownContent implements ContentBlock {
    public final String content;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkdownContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((MarkdownContent) other).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Markdown(content=" + this.content + ")";
    }

    public MarkdownContent(String content) {
        // Throws NullPointerException on a null content, so hashCode can rely on a non-null value.
        content.getClass();
        this.content = content;
    }
}
