/*
 * Builds one box inside a composer-driven content function. When the item is not selected, the box
 * gets a layer callback built from progress, fraction, offset and enabled, plus the background
 * colour. The given content is then called with the selected flag, and a CanvasPainter built from
 * the selection, both colours and progress is passed on with the fill modifier. Both callbacks are
 * read back through L and stored through h0, and each is rebuilt only when one of its own inputs
 * reports a change.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import w0.a2_2;

/**
 * Takes two arguments, the composer and an int of change flags, and always returns Unit.
 */
public final class ComposableContent extends Lambda implements Function2 {
    public final boolean selected;
    /**
     * Read by both the layer callback and the painter, so it is part of both change checks.
     */
    public final State progressState;
    public final float fraction;
    /**
     * Used only by the layer callback, and only when the item is not selected.
     */
    public final MutableState offsetState;
    public final boolean enabled;
    public final long backgroundColor;
    /**
     * Called with three values, the selected flag and the flags, so its type has to accept that
     * arity.
     */
    public final g1.f_2 content;
    public final long accentColor;

    public ComposableContent(boolean selected, State progressState, float fraction, MutableState offsetState, boolean enabled,
            long backgroundColor, g1.f_2 content, long accentColor) {
        super(2);
        this.selected = selected;
        this.progressState = progressState;
        this.fraction = fraction;
        this.offsetState = offsetState;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w0.e0_2 composer = (w0.e0_2) o;
        // The mask 0xb keeps bits 0, 1 and 3, so the test holds only when bit 1 is set and bits 0
        // and 3 are clear. Flags 2 and 6 both give 2, while flags 3 give 3. The body is skipped
        // only when A also returns true.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.A()) {
            composer.R();
        } else {
            Modifier fillModifier = y.x0_2.c;
            boolean selected = this.selected;
            w0.c_2 empty = w0.j_2.a;
            Modifier modifier = Modifier.Companion;
            // A selected item keeps the bare Modifier.Companion, so its box gets only the fill
            // modifier, with no layer and no background.
            if (!selected) {
                // This X call is closed by the p(false) below inside the same branch, so both
                // branches leave the same nesting behind.
                composer.X(-2008486021);
                State progressState = this.progressState;
                boolean stateChanged = composer.f(progressState);
                float fraction = this.fraction;
                boolean fractionChanged = stateChanged | composer.c(fraction);
                MutableState offsetState = this.offsetState;
                boolean offsetChanged = fractionChanged | composer.f(offsetState);
                boolean enabled = this.enabled;
                // The flags are joined with a non-short-circuit OR, so all four checks run every
                // time, even after one has already reported a change.
                boolean changed = offsetChanged | composer.g(enabled);
                Object layerBlock = composer.L();
                // A fresh LayerConfigurer is built only on a change or when L returns the empty
                // marker. Otherwise the stored object is reused as is.
                if (changed || layerBlock == empty) {
                    layerBlock = new LayerConfigurer(fraction, enabled, progressState, offsetState);
                    composer.h0(layerBlock);
                }
                Function1 configureLayer = (Function1) layerBlock;
                composer.p(false);
                Modifier layeredModifier = t1.y_2.n(modifier, configureLayer);
                modifier = s.m.e(this.backgroundColor, layeredModifier);
            }
            // The fill comes first, so the layer and background are chained after it.
            Modifier boxModifier = fillModifier.then(modifier);
            composer.X(733328855);
            y.p_2 measurePolicy = y.m.e(m1.b_2.d, false, composer, 0);
            composer.X(-1323940314);
            // Long.hashCode folds the 64-bit value T into an int by XOR-ing its upper and lower
            // halves.
            int hashCode = Long.hashCode(composer.T);
            g1.k_2 locals = composer.l();
            l2.g_2.b.getClass();
            l2.z_2 nodeFactory = l2.f_2.b;
            g1.f_2 skippableUpdate = j2.z_2.k(boxModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            w0.p_2.B(measurePolicy, l2.f_2.e, composer);
            w0.p_2.B(locals, l2.f_2.d, composer);
            l2.e_2 setHashCode = l2.f_2.f;
            // The hash is stored and handed to b only when S is set or the stored value differs,
            // so an unchanged hash is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.L(), hashCode)) {
                composer.h0(hashCode);
                composer.b(hashCode, setHashCode);
            }
            skippableUpdate.d(new a2_2(composer), composer, 0);
            composer.X(2058660585);
            boolean isSelected = this.selected;
            Boolean boxedSelected = isSelected;
            Integer changedFlags = 6;
            // Flags 6 are passed as a constant instead of being derived from this function's own
            // flags.
            content.n(y.r_2.a, boxedSelected, composer, changedFlags);
            composer.X(-2008483860);
            boolean selectedChanged = composer.g(isSelected);
            long background = this.backgroundColor;
            boolean backgroundChanged = selectedChanged | composer.e(background);
            State state = progressState;
            // The painter's key uses progressState but not offsetState or fraction, unlike the
            // layer key above.
            boolean stateChanged = backgroundChanged | composer.f(state);
            long accent = accentColor;
            boolean changed = stateChanged | composer.e(accent);
            Object drawBlock = composer.L();
            // The same rebuild rule applies as for the layer callback: a new CanvasPainter is
            // built only on a change or when L returns the empty marker.
            if (changed || drawBlock == empty) {
                drawBlock = new CanvasPainter(isSelected, background, accent, state);
                composer.h0(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.p(false);
            s.m.a(fillModifier, onDraw, composer, 6);
            // These closing calls match, in reverse order, the X and a0 calls opened above, and
            // p(true) stands where a0 was opened. Dropping or reordering one breaks that pairing.
            composer.p(false);
            composer.p(true);
            composer.p(false);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
