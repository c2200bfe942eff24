/*
 * Keeps an arrow-link draw call re-runnable. invoke receives only a composer and a changed value
 * that it ignores, and rebuilds the call from the seven stored fields.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of an ArrowLink call so invoke can replay it with the same values.
 */
public final class LabeledActionRow implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    /**
     * changed is not passed on as given; invoke sets bit 1 and runs the result through
     * RecomposeScopeImplKt.updateChangedFlags on each call.
     */
    public final int changed;
    public final int defaults;

    public LabeledActionRow(String label, Function0 onClick, Modifier modifier, long color, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        DialogComponents.ArrowLink(this.label, this.onClick, this.modifier, this.color, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
