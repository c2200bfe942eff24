/*
 * Holds a single static composition local whose default value comes from Palette.defaultFactory.
 */
package app.animation;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CompositionDefaults {
    public static final StaticProvidableCompositionLocal LocalDefaults =
            new StaticProvidableCompositionLocal(Palette.defaultFactory);
}
