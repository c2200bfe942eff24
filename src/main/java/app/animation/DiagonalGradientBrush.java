/*
 * Brush whose shader draws a linear gradient of the given colors across the largest square that
 * fits the draw size. It runs from (side,0) to (0,side), or from (0,0) to (side,side) when
 * reversed is set.
 */
package app.animation;

import android.graphics.Shader;
import java.util.List;
import t1.j0_2;
import t1.y_2;

public final class DiagonalGradientBrush extends j0_2 {
    public final List colors;
    public final boolean reversed;

    public DiagonalGradientBrush(List colors, boolean reversed) {
        this.colors = colors;
        this.reversed = reversed;
    }

    @Override
    public final Shader b(long size) {
        float width = s1.d_2.b(size);
        float height = s1.d_2.d(size);
        // Example: a size of 200 by 100 gives side 100. The default gradient then runs from
        // (100,0) to (0,100), and the reversed one from (0,0) to (100,100).
        float minDimension = Math.min(width, height);

        long start = this.reversed
                ? bb.d_2.e(0.0f, 0.0f)
                : bb.d_2.e(minDimension, 0.0f);

        long end = this.reversed
                ? bb.d_2.e(minDimension, minDimension)
                : bb.d_2.e(0.0f, minDimension);

        return y_2.f(
                start,
                end,
                colors
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof DiagonalGradientBrush diag) {
            return this.colors.equals(diag.colors) && this.reversed == diag.reversed;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Only colors feeds the hash, which still agrees with equals because equal instances
        // always share equal colors lists.
        return Integer.hashCode(0) + this.colors.hashCode() * 31 * 31;
    }

    @Override
    public final String toString() {
        return "FortyFiveDegreeLinearGradient(colors=" + this.colors + ", stops=null, tileMode=Clamp)";
    }
}
