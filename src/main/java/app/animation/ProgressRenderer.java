package app.animation;

import a3.l_2;
import f9.Unit;
import h3.k_2;
import m1.o_2;
import s9.Function1;
import s9.Function2;
import t9.Lambda;
import vb.b_2;
import w0.e0_2;
import w0.p_2;
import w2.g_2;
import w2.m0_2;

/**
 * One class for two targets that take identical argument lists. Kind 0 repeats
 * TextComponents.richText; any other kind repeats vb.b_2.e.
 */
public final class ProgressRenderer extends Lambda implements Function2 {
    public final int kind;
    public final g_2 progressState;
    public final o_2 style;
    public final long trackColor;
    public final long progressColor;
    public final l_2 strokeWidth;
    public final long cap;
    public final k_2 dashes;
    public final long phase;
    public final int flags;
    public final boolean animate;
    public final int steps;
    public final int durationIndex;
    public final Function1 onChange;
    public final m0_2 style2;
    public final int flags1;
    public final int flags2;

    /**
     * kind is the last parameter. flags is passed on as a plain argument, while flags1 and flags2
     * only feed the two change values.
     */
    public ProgressRenderer(g_2 progressState, o_2 style, long trackColor, long progressColor,
                            l_2 strokeWidth, long cap, k_2 dashes, long phase,
                            int flags, boolean animate, int steps, int durationIndex,
                            Function1 onChange, m0_2 style2, int flags1, int flags2,
                            int kind) {
        super(2);
        this.kind = kind;
        this.progressState = progressState;
        this.style = style;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.strokeWidth = strokeWidth;
        this.cap = cap;
        this.dashes = dashes;
        this.phase = phase;
        this.flags = flags;
        this.animate = animate;
        this.steps = steps;
        this.durationIndex = durationIndex;
        this.onChange = onChange;
        this.style2 = style2;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        e0_2 composer = (e0_2) p1;

        switch (kind) {
            case 0: {
                ((Number) p2).intValue();

                // Only flags1 gets the lowest bit set before p_2.C; flags2 is converted as is.
                int sourceChanged = this.flags1 | 1;
                int changed = p_2.C(sourceChanged);
                int flags2 = p_2.C(this.flags2);

                TextComponents.richText(
                    this.progressState,
                    this.style,
                    this.trackColor,
                    this.progressColor,
                    this.strokeWidth,
                    this.cap,
                    this.dashes,
                    this.phase,
                    this.flags,
                    this.animate,
                    this.steps,
                    this.durationIndex,
                    this.onChange,
                    this.style2,
                    composer,
                    changed,
                    flags2
                );

                return Unit.INSTANCE;
            }
            default: {
                ((Number) p2).intValue();

                int sourceChanged = this.flags1 | 1;
                int changed = p_2.C(sourceChanged);
                int flags2 = p_2.C(this.flags2);

                // The argument order must stay identical to the case 0 call, since both read from
                // the same fields.
                b_2.e(
                    this.progressState,
                    this.style,
                    this.trackColor,
                    this.progressColor,
                    this.strokeWidth,
                    this.cap,
                    this.dashes,
                    this.phase,
                    this.flags,
                    this.animate,
                    this.steps,
                    this.durationIndex,
                    this.onChange,
                    this.style2,
                    composer,
                    changed,
                    flags2
                );

                return Unit.INSTANCE;
            }
        }
    }
}
