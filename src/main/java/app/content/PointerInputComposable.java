package app.content;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * $pattern is the displayed text and $shown is the callback for dismissal and pointer input.
 */
public final class PointerInputComposable implements s9.p_2 {
    // 0: box content; 1 and 2: restart of the two dialog composables.
    public final int $r8$classId;
    public final String $pattern;
    public final s9.a_2 $shown;

    /**
     * The last argument picks the body, and i is not stored.
     */
    public PointerInputComposable(String str, s9.a_2 actionCallback, int i, int i2) {
        this.$r8$classId = i2;
        this.$pattern = str;
        this.$shown = actionCallback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        f9.w_2 unit;
        switch (this.$r8$classId) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                unit = f9.w_2.a;
                // Content is emitted only when the composer reports work. Otherwise R skips it.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    y.y_2 yVar = y.x0_2.c;
                    m1.o_2 e2 = s.m.e(t1.y_2.d(4060613138L), yVar);
                    s9.a_2 actionCallback = this.$shown;
                    boolean f = composer.f(actionCallback);
                    // The pointer handler is rebuilt only when the callback changes, so pointer
                    // input keyed on unit keeps the same handler across recompositions.
                    Object L = composer.L();
                    if (f || L == w0.j_2.a) {
                        L = new PointerHandler(this.$shown, 0);
                        composer.h0(L);
                    }
                    m1.o_2 b2 = g2.h0_2.a(e2, unit, (PointerInputEventHandler) L);
                    j2.n0_2 d2 = y.m.d(m1.b_2.h, false);
                    int P2 = Long.hashCode(composer.T);
                    g1.k_2 l = composer.l();
                    m1.o_2 c2 = m1.a_2.c(b2, composer);
                    l2.g_2.b.getClass();
                    l2.z_2 h0Var = l2.f_2.b;
                    // A new node is created through k only while composer.S is set. Otherwise k0
                    // is used.
                    composer.a0();
                    if (composer.S) {
                        composer.k(h0Var);
                    } else {
                        composer.k0();
                    }
                    w0.p_2.B(d2, l2.f_2.e, composer);
                    w0.p_2.B(l, l2.f_2.d, composer);
                    w0.p_2.B(P2, l2.f_2.f, composer);
                    w0.p_2.x(composer, l2.f_2.g);
                    w0.p_2.B(c2, l2.f_2.c, composer);
                    // The text is emitted before the dismiss button, and p(true) closes the group
                    // opened by a0.
                    DialogComponents.MessageText(this.$pattern, composer, 0);
                    DialogComponents.DismissButton(this.$shown, composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked, and C(1) is passed as the changed
                // flags for the restarted call.
                DialogComponents.MessageDialog(this.$pattern, this.$shown, (w0.e0_2) obj, w0.p_2.C(1));
                return f9.w_2.a;
            default:
                ((Integer) obj2).getClass();
                DialogComponents.MessageBanner(this.$pattern, this.$shown, (w0.e0_2) obj, w0.p_2.C(1));
                return f9.w_2.a;
        }
    }

    /**
     * This constructor always selects body 0.
     */
    public PointerInputComposable(String str, s9.a_2 actionCallback) {
        this.$r8$classId = 0;
        this.$shown = actionCallback;
        this.$pattern = str;
    }
}
