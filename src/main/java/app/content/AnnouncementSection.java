package app.content;

/**
 * Both constructors take the same two arguments in opposite order, and that order alone picks the
 * variant. (active, callback) gives the header, while (callback, active) gives the modifier
 * branch.
 */
public final class AnnouncementSection implements s9.q_2 {
    public final int variant;
    public final s9.a_2 callback;
    public final boolean active;

    public AnnouncementSection(boolean active, s9.a_2 callback) {
        this.variant = 0;
        this.active = active;
        this.callback = callback;
    }

    @Override
    public final Object d(Object firstArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                f5.u_2 scope = (f5.u_2) firstArg;
                w0.e0_2 composer = (w0.e0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.ExpandableHeader(v9.a_2.q(), "公告", this.active, this.callback, composer, 48, 0);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
            default:
                m1.o_2 modifier = (m1.o_2) firstArg;
                w0.e0_2 composer2 = (w0.e0_2) composerArg;
                ((Integer) changedArg).intValue();
                composer2.W(-196777734);
                long localValue = ((q0.a1_2) composer2.j(q0.b1_2.a)).a;
                s9.a_2 callback = this.callback;
                // The non-short-circuit | makes every composer check run on each pass, even after
                // one already reports a change.
                boolean inputsChanged = composer2.e(localValue) | composer2.f(callback);
                boolean active = this.active;
                inputsChanged |= composer2.g(active);
                Object remembered = composer2.L();
                // A new q0.h_2 is built and stored only when localValue, callback or active
                // changed or the slot still holds w0.j_2.a. Otherwise the stored one is reused.
                if (inputsChanged || remembered == w0.j_2.a) {
                    remembered = new q0.h_2(localValue, callback, active);
                    composer2.h0(remembered);
                }
                modifier = q1.f_2.d(modifier, (s9.l_2) remembered);
                composer2.p(false);
                return modifier;
        }
    }

    public AnnouncementSection(s9.a_2 callback, boolean active) {
        this.variant = 1;
        this.callback = callback;
        this.active = active;
    }
}
