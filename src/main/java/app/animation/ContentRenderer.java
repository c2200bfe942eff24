/*
 * Deferred call to g_2.F. The object captures an ImageVector, a description, a modifier, a tint
 * and two flag words, and when it is invoked with a composer it replays that call.
 */
package app.animation;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import x9.g_2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentRenderer extends Lambda implements Function2 {
    public final ImageVector imageVector;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ContentRenderer(ImageVector imageVector, String contentDescription, Modifier modifier,
                           long tint, int changed, int defaults) {
        super(2);
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type fails with ClassCastException
        // before any flag work.
        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // The lowest bit is forced on before the flags go through updateChangedFlags.
        int sourceChanged = this.changed | 1;
        // Example: a stored changed of 6 becomes 7 before conversion. defaults is forwarded
        // untouched, and the incoming second argument is only checked to be a Number and then
        // discarded.
        int changed = RecomposeScopeImplKt.updateChangedFlags(sourceChanged);
        int defaults = this.defaults;

        g_2.F(
            this.imageVector,
            this.contentDescription,
            this.modifier,
            this.tint,
            composer,
            changed,
            defaults
        );

        return Unit.INSTANCE;
    }
}
