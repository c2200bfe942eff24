/*
 * Immutable set of colors for one element in its normal and disabled states, with value equality.
 * The constructor wraps the two background colors in c_2 painters and keeps the other six colors
 * as raw long values. equals and hashCode walk the same eight fields in declaration order.
 * Painters are compared with Intrinsics.areEqual and the long colors with s_2.c.
 */
package app.animation;

import ab.b_2;
import t1.s_2;
import kotlin.jvm.internal.Intrinsics;
import y1.c_2;

public final class BorderStyle {
    /**
     * Built from the backgroundColor argument; no field keeps that raw long, so the background is
     * only available through this painter.
     */
    public final c_2 backgroundPainter;
    public final long contentColor;
    public final long secondaryContentColor;
    public final long iconColor;
    public final c_2 disabledBackgroundPainter;
    public final long disabledContentColor;
    public final long disabledSecondaryContentColor;
    public final long disabledIconColor;

    public BorderStyle(long backgroundColor, long contentColor, long secondaryContentColor, long iconColor, long disabledBackgroundColor, long disabledContentColor, long disabledSecondaryContentColor, long disabledIconColor) {
        c_2 backgroundPainter = new c_2(backgroundColor);
        c_2 disabledBackgroundPainter = new c_2(disabledBackgroundColor);
        this.backgroundPainter = backgroundPainter;
        this.contentColor = contentColor;
        this.secondaryContentColor = secondaryContentColor;
        this.iconColor = iconColor;
        this.disabledBackgroundPainter = disabledBackgroundPainter;
        this.disabledContentColor = disabledContentColor;
        this.disabledSecondaryContentColor = disabledSecondaryContentColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used rather than instanceof, so only an exact BorderStyle can match, and a
        // null argument returns false before the cast.
        if (obj == null || BorderStyle.class != obj.getClass()) {
            return false;
        }
        BorderStyle style = (BorderStyle) obj;
        // Checks stop at the first differing field, and the enabled group is tested before the
        // disabled group.
        if (!Intrinsics.areEqual(this.backgroundPainter, style.backgroundPainter)) {
            return false;
        }
        if (!s_2.c(this.contentColor, style.contentColor)) {
            return false;
        }
        if (!s_2.c(this.secondaryContentColor, style.secondaryContentColor)) {
            return false;
        }
        if (!s_2.c(this.iconColor, style.iconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledBackgroundPainter, style.disabledBackgroundPainter)) {
            return false;
        }
        if (!s_2.c(this.disabledContentColor, style.disabledContentColor)) {
            return false;
        }
        return s_2.c(this.disabledSecondaryContentColor, style.disabledSecondaryContentColor) &&
            s_2.c(this.disabledIconColor, style.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // Each later step folds one more long field into the running value through b_2.c with
        // multiplier 31. The two painters are mixed in by adding their hashCode and multiplying by
        // 31 directly.
        int hash = this.backgroundPainter.hashCode() * 31;
        int ignored = s_2.i_2;
        hash = b_2.c(hash, 31, this.contentColor);
        hash = b_2.c(hash, 31, this.secondaryContentColor);
        hash = b_2.c(hash, 31, this.iconColor);
        hash = (this.disabledBackgroundPainter.hashCode() + hash) * 31;
        hash = b_2.c(hash, 31, this.disabledContentColor);
        hash = b_2.c(hash, 31, this.disabledSecondaryContentColor);
        // disabledIconColor is added last without a further multiply by 31.
        return Long.hashCode(this.disabledIconColor) + hash;
    }
}
