/*
 * Captures ten arguments once and, on each call, passes all of them with the given composer to
 * a.a_2.b. The call flags are derived from m, not from the second argument.
 */
package a0;

import u.q0_2;

import y.n0_2;

public final class c_2 implements s9.p_2 {
    public final m1.o_2 d;
    public final k0_2 e;
    public final n0_2 f;
    public final y.h_2 g;
    public final m1.e_2 h;
    public final q0_2 i;
    public final boolean j;
    public final s.h_2 k;
    public final s9.l_2 l;
    public final int m;

    public c_2(m1.o_2 scope, k0_2 state, n0_2 layout, y.h_2 measurer, m1.e_2 focusRequester, q0_2 textStyle, boolean enabled, s.h_2 selection, s9.l_2 callback, int index) {
        this.d = scope;
        this.e = state;
        this.f = layout;
        this.g = measurer;
        this.h = focusRequester;
        this.i = textStyle;
        this.j = enabled;
        this.k = selection;
        this.l = callback;
        this.m = index;
    }

    @Override
    public final Object f(Object composerValue, Object changedValue) {
        w0.e0_2 composer = (w0.e0_2) composerValue;
        ((Integer) changedValue).getClass();
        // m with bit 0 forced on is turned into flags by w0.p_2.C.
        int flags = w0.p_2.C(m | 1);
        a.a_2.b(
                d, e, f, g, h, i, j, k, l, composer, flags);
        return f9.w_2.a;
    }
}
