/*
 * Wraps one DialogComponents.CardKeyCard call as a two-argument function, so the card can be drawn
 * again from the title, prompt, icon, colour and two callbacks fixed at construction.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Repeats CardKeyCard with the stored arguments. flags is ORed with 1 before
 * updateChangedFlags, so bit 0 is always set in the value passed to it.
 */
public final class ButtonContent implements Function2 {
    public final String title;
    public final String prompt;
    public final ImageVector icon;
    public final long color;
    public final Function0 onEnterKey;
    public final Function0 onProducts;

    /**
     * Stored once and reused on every invoke, so each call passes the same base bits.
     */
    public final int flags;

    public ButtonContent(String title, String prompt, ImageVector icon, long color, Function0 onEnterKey, Function0 onProducts, int flags) {
        this.title = title;
        this.prompt = prompt;
        this.icon = icon;
        this.color = color;
        this.onEnterKey = onEnterKey;
        this.onProducts = onProducts;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer or the cast throws. The second is only cast to
        // Integer, and the flags passed on come from the field rather than from it.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        DialogComponents.CardKeyCard(this.title, this.prompt, this.icon, this.color, this.onEnterKey, this.onProducts, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
