package app.animation;

import f9.Unit;
import m1.o_2;
import s9.Function2;
import t9.Lambda;
import w0.e0_2;
import w0.p_2;
import x9.g_2;
import z1.f_2;

/**
 * Captures the arguments of g_2.F so the call can be repeated with the same values later.
 */
public final class ContentRenderer extends Lambda implements Function2 {
    public final f_2 layout;
    public final String label;
    public final o_2 textStyle;
    public final long lineHeight;
    public final int flags;
    public final int maxLines;

    public ContentRenderer(f_2 texts, String textColor, o_2 textStyle,
                           long fontSize, int score, int seed) {
        super(2);
        this.layout = texts;
        this.label = textColor;
        this.textStyle = textStyle;
        this.lineHeight = fontSize;
        this.flags = score;
        this.maxLines = seed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e0_2 composer = (e0_2) p1;

        ((Number) p2).intValue();

        // The lowest bit is forced on before the flags go through p_2.C.
        int sourceChanged = this.flags | 1;
        int changed = p_2.C(sourceChanged);
        int items = this.maxLines;

        g_2.F(
            this.layout,
            this.label,
            this.textStyle,
            this.lineHeight,
            composer,
            changed,
            items
        );

        return Unit.INSTANCE;
    }
}
