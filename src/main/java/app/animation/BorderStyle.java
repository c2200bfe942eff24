package app.animation;

import ab.b_2;
import t1.s_2;
import kotlin.jvm.internal.Intrinsics;
import y1.c_2;

/**
 * Value type. The two colors are wrapped in c_2 once, at construction, and equals and hashCode
 * read those wrappers.
 */
public final class BorderStyle {
    public final c_2 startColor;
    public final long startRadius;
    public final long endRadius;
    public final long cornerRadius;
    public final c_2 endColor;
    public final long startOffset;
    public final long endOffset;
    public final long elevation;

    public BorderStyle(long startColor, long startRadius, long endRadius, long cornerRadius, long endColor, long startOffset, long endOffset, long elevation) {
        c_2 startProvider = new c_2(startColor);
        c_2 endProvider = new c_2(endColor);
        this.startColor = startProvider;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.cornerRadius = cornerRadius;
        this.endColor = endProvider;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.elevation = elevation;
    }

    /**
     * Fields are compared in declaration order. The colors go through Intrinsics.areEqual and
     * every long through s_2.c, so later fields are checked only when earlier ones match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BorderStyle.class != obj.getClass()) {
            return false;
        }
        BorderStyle style = (BorderStyle) obj;
        if (!Intrinsics.areEqual(this.startColor, style.startColor)) {
            return false;
        }
        if (!s_2.c(this.startRadius, style.startRadius)) {
            return false;
        }
        if (!s_2.c(this.endRadius, style.endRadius)) {
            return false;
        }
        if (!s_2.c(this.cornerRadius, style.cornerRadius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endColor, style.endColor)) {
            return false;
        }
        if (!s_2.c(this.startOffset, style.startOffset)) {
            return false;
        }
        return s_2.c(this.endOffset, style.endOffset) &&
            s_2.c(this.elevation, style.elevation);
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields as equals, in the same order. Add any new field to both
        // methods.
        int hash = this.startColor.hashCode() * 31;
        int ignored = s_2.i_2;
        hash = b_2.c(hash, 31, this.startRadius);
        hash = b_2.c(hash, 31, this.endRadius);
        hash = b_2.c(hash, 31, this.cornerRadius);
        hash = (this.endColor.hashCode() + hash) * 31;
        hash = b_2.c(hash, 31, this.startOffset);
        hash = b_2.c(hash, 31, this.endOffset);
        // Elevation is added last without a further multiply by 31.
        return Long.hashCode(this.elevation) + hash;
    }
}
