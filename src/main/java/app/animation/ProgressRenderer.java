/*
 * Deferred rich-text call for one of two renderers. It captures a g_2 text value, the full set of
 * text styling arguments and two change words. When run with a composer, invoke passes them to
 * TextComponents.richText if kind is 0, or to b_2.e for any other kind. Unlike LabelRenderer,
 * there is no defaults mask, so every styling argument is replayed exactly as stored. In both
 * branches the second invoke argument is unboxed and ignored.
 */
package app.animation;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import vb.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import w2.g_2;
import androidx.compose.ui.text.TextStyle;

public final class ProgressRenderer extends Lambda implements Function2 {
    /**
     * Routing key, read once at the top of invoke: 0 selects TextComponents.richText, and every
     * other value selects b_2.e.
     */
    public final int kind;
    /**
     * Passed first to either target; its type is g_2 rather than String.
     */
    public final g_2 text;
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

    /**
     * kind is the last parameter. changed and changed1 only feed the two change values.
     */
    public ProgressRenderer(g_2 text, Modifier modifier, long color, long fontSize,
                            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines,
                            Function1 onTextLayout, TextStyle style, int changed, int changed1,
                            int kind) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.kind = kind;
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
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The cast happens before the switch, so a first argument that is not a Composer fails
        // whichever branch would run.
        Composer composer = (Composer) composerArg;

        switch (kind) {
            case 0: {
                ((Number) changedArg).intValue();

                // Only changed gets the lowest bit set before updateChangedFlags; changed1 is converted as is.
                int sourceChanged = this.changed | 1;
                // Example: a stored changed of 2 becomes 3 before conversion, while a stored
                // changed1 of 2 is converted as 2.
                int changed = RecomposeScopeImplKt.updateChangedFlags(sourceChanged);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

                // Seventeen arguments: the fourteen stored values, then the composer, then the two
                // converted change words. b_2.e gets the same order, so the branches differ only
                // in their target.
                TextComponents.richText(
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
                    changed1
                );

                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();

                // Flag handling repeats the kind 0 branch step for step, so both targets receive
                // change words converted the same way.
                int sourceChanged = this.changed | 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(sourceChanged);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

                b_2.e(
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
                    changed1
                );

                return Unit.INSTANCE;
            }
        }
    }
}
