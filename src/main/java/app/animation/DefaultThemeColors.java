/*
 * Supplies two composer-dependent values for interface i. Each is computed between a call to
 * composer.X with a fixed key and a call to composer.p(false).
 */
package app.animation;

import t1.s_2;
import t1.y_2;
import u0.d_2;
import u0.i;
import u0.j_2;
import w0.e0_2;

public final class DefaultThemeColors implements i {
    public static final DefaultThemeColors instance = new DefaultThemeColors();

    @Override
    public final long a(e0_2 composer) {
        composer.X(-1912079660);

        // The current ColorLocal.local value is read through composer.j and unwrapped to its long
        // field a; the y_2.r test against 0.5 then chooses between it and s_2.d.
        long color = ((s_2) composer.j(ColorLocal.local)).a;
        // Dark colors fall back to the fixed light color
        long tinted = y_2.r(color) < 0.5 ? s_2.d : color;

        composer.p(false);

        return tinted;
    }

    @Override
    public final d_2 b(e0_2 composer) {
        composer.X(-351648487);

        long color = ((s_2) composer.j(ColorLocal.local)).a;
        // j_2.d is returned whatever the current color is.
        d_2 shape = j_2.d;

        composer.p(false);

        return shape;
    }
}
