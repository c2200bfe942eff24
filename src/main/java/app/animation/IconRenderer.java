package app.animation;

import f9.Unit;
import h5.c_2;
import m1.o_2;
import s9.Function2;
import t9.Lambda;
import w0.e0_2;
import w0.p_2;
import x9.g_2;
import y1.d_2;

/**
 * One class for two targets. Kind 0 repeats g_2.E; any other kind repeats h5.c_2.a. Both get the
 * same captured arguments.
 */
public final class IconRenderer extends Lambda implements Function2 {
    public final int kind;
    public final d_2 icon;
    public final String label;
    public final o_2 style;
    public final long tint;
    public final int flags;

    /**
     * The last constructor argument becomes kind; the tint is taken from the fourth.
     */
    public IconRenderer(d_2 texts, String textColor,
                        o_2 textStyle, long lineHeight, int flags, int seed) {
        super(2);
        this.kind = seed;
        this.icon = texts;
        this.label = textColor;
        this.style = textStyle;
        this.tint = lineHeight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                e0_2 composer = (e0_2) p1;

                ((Number) p2).intValue();

                // The lowest bit of flags is forced on before p_2.C, the same in both branches.
                int sourceChanged = this.flags | 1;
                int changed = p_2.C(sourceChanged);

                long style = this.tint;

                g_2.E(
                    this.icon,
                    this.label,
                    this.style,
                    style,
                    composer,
                    changed
                );

                return Unit.INSTANCE;
            }
            default: {
                e0_2 composer = (e0_2) p1;

                ((Number) p2).intValue();

                int sourceChanged = this.flags | 1;
                int changed = p_2.C(sourceChanged);

                long style = this.tint;

                c_2.a(
                    this.icon,
                    this.label,
                    this.style,
                    style,
                    composer,
                    changed
                );

                return Unit.INSTANCE;
            }
        }
    }
}
