/*
 * Deferred icon draw for one of two renderers. It stores an icon, a description, a modifier, a
 * tint and a flag word. When invoked with a composer, it forwards them to g_2.E if kind is 0, or
 * to c_2.a for any other kind.
 */
package app.animation;

import kotlin.Unit;
import h5.c_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import x9.g_2;
import y1.d_2;

public final class IconRenderer extends Lambda implements Function2 {
    /**
     * Chooses the target in invoke: 0 means g_2.E, and every other value means c_2.a.
     */
    public final int kind;
    public final d_2 icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;

    /**
     * The last constructor argument becomes kind.
     */
    public IconRenderer(d_2 icon, String contentDescription,
                        Modifier modifier, long tint, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the first argument to Composer, checks that the second is a Number and
        // ignores its value, using the stored changed instead.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;

                ((Number) changedArg).intValue();

                // Both branches force the lowest bit of changed on before updateChangedFlags.
                int sourceChanged = this.changed | 1;
                // Example: a stored changed of 4 becomes 5 here, and the converted value is the
                // last argument of the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(sourceChanged);

                long tint = this.tint;

                g_2.E(
                    this.icon,
                    this.contentDescription,
                    this.modifier,
                    tint,
                    composer,
                    changed
                );

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;

                ((Number) changedArg).intValue();

                int sourceChanged = this.changed | 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(sourceChanged);

                long tint = this.tint;

                // Arguments go in the same order as in the kind 0 call, so the two targets take
                // the stored fields without any reordering.
                c_2.a(
                    this.icon,
                    this.contentDescription,
                    this.modifier,
                    tint,
                    composer,
                    changed
                );

                return Unit.INSTANCE;
            }
        }
    }
}
