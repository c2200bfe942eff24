/*
 * Deferred text call. The object captures every argument of TextComponents.text, including two
 * change words and a defaults mask. When invoked as a two-argument function with a composer, it
 * replays the call with converted flags. The incoming change value is only unboxed and ignored;
 * the stored words are used instead.
 */
package app.animation;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class LabelRenderer extends Lambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores all seventeen arguments unchanged. Nothing is checked for null here, so a null
     * argument reaches TextComponents.text only when invoke runs.
     */
    public LabelRenderer(String text, Modifier modifier, long color, long fontSize,
                         FontWeight fontWeight, long letterSpacing, TextAlign textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {

        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails with ClassCastException before any flag
        // work.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        // Only changed gets the lowest bit set before updateChangedFlags. changed1 goes through
        // updateChangedFlags unchanged, and defaults is passed as is.
        int sourceChanged = this.changed | 1;
        // Example: a stored changed of 8 becomes 9 before conversion, while a stored changed1 of 8
        // goes into updateChangedFlags as 8.
        int changed = RecomposeScopeImplKt.updateChangedFlags(sourceChanged);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int defaults = this.defaults;

        // The argument order must match TextComponents.text exactly: the fourteen stored values,
        // then the composer, then the three flag words. Reordering here changes which values the
        // call receives.
        TextComponents.text(
                this.text,
                this.modifier,
                this.color,
                this.fontSize,
                this.fontWeight,
                this.letterSpacing,
                this.textAlign,
                this.lineHeight,
                this.overflow,
                this.softWrap,
                this.maxLines,
                this.minLines,
                this.onTextLayout,
                this.style,
                composer,
                changed,
                changed1,
                defaults
        );

        return Unit.INSTANCE;
    }
}
