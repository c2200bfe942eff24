package app.animation;

import w0.j2_2;

public abstract class CompositionDefaults {
    /**
     * Single shared holder, created from Palette.defaultFactory when the class loads.
     */
    public static final j2_2 LocalDefaults =
            new j2_2(Palette.defaultFactory);
}
