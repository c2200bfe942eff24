package app.animation;

import a3.l_2;
import f9.Unit;
import h3.k_2;
import m1.o_2;
import s9.Function1;
import s9.Function2;
import t9.Lambda;
import w0.e0_2;
import w0.p_2;
import w2.m0_2;

/**
 * Captures every argument of TextComponents.text so the call can be repeated unchanged. The order
 * of the captured values must match that method's parameters.
 */
public final class LabelRenderer extends Lambda implements Function2 {
    public final String text;
    public final o_2 fontFamily;
    public final long fontSize;
    public final long letterSpacing;
    public final l_2 textAlign;
    public final long lineHeightValue;
    public final k_2 textDecoration;
    public final long shadowColor;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Function1 onTextLayout;
    public final m0_2 style;
    public final int flags;
    public final int flagsExtra;
    public final int mask;

    public LabelRenderer(String text, o_2 fontFamily, long fontSize, long letterSpacing,
                         l_2 textAlign, long lineHeightValue, k_2 textDecoration,
                         long shadowColor, int maxLines, boolean softWrap, int overflow, int minLines,
                         Function1 onTextLayout, m0_2 style, int flags, int flagsExtra, int mask) {

        super(2);
        this.text = text;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeightValue = lineHeightValue;
        this.textDecoration = textDecoration;
        this.shadowColor = shadowColor;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e0_2 composer = (e0_2) p1;
        ((Number) p2).intValue();

        // Only flags gets the lowest bit set before p_2.C. flagsExtra goes through p_2.C
        // unchanged, and mask is passed as is.
        int sourceChanged = this.flags | 1;
        int changed = p_2.C(sourceChanged);
        int extra = p_2.C(this.flagsExtra);
        int mask = this.mask;

        TextComponents.text(
                this.text,
                this.fontFamily,
                this.fontSize,
                this.letterSpacing,
                this.textAlign,
                this.lineHeightValue,
                this.textDecoration,
                this.shadowColor,
                this.maxLines,
                this.softWrap,
                this.overflow,
                this.minLines,
                this.onTextLayout,
                this.style,
                composer,
                changed,
                extra,
                mask
        );

        return Unit.INSTANCE;
    }
}
