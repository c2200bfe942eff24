/*
 * Builds a modifier by combining an incoming one with a q0.h_2 made of three inputs: a long read
 * through the composer, onClick and active. d receives the modifier, the composer and the changed
 * flags, keeps that q0.h_2 in a composer slot across passes and returns the combined modifier. The
 * constructor always sets variant 1, and the switch's only branch handles every variant.
 */
package app.content;

// The variant of AnnouncementSection that R8 merged in from library code (a modifier of the
// material indication) and that no job of the app reaches. Kept here, out of the build (pom.xml
// lists why).

/**
 * Both constructors take the same two arguments in opposite order, and that order alone picks the
 * variant. (active, onClick) gives the header, while (onClick, active) gives the modifier
 * branch.
 */
public final class AnnouncementSectionCases implements s9.q_2 {
    public final int variant;
    public final s9.a_2 onClick;
    public final boolean active;

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            default:
                m1.o_2 modifier = (m1.o_2) scopeArg;
                w0.e0_2 composer2 = (w0.e0_2) composerArg;
                ((Integer) changedArg).intValue();
                composer2.W(-196777734);
                long localValue = ((q0.a1_2) composer2.j(q0.b1_2.a)).a;
                s9.a_2 onClick = this.onClick;
                // The non-short-circuit | makes every composer check run on each pass, even after
                // one already reports a change.
                boolean inputsChanged = composer2.e(localValue) | composer2.f(onClick);
                boolean active = this.active;
                inputsChanged |= composer2.g(active);
                Object remembered = composer2.L();
                // A new q0.h_2 is built and stored only when localValue, onClick or active
                // changed or the slot still holds w0.j_2.a. Otherwise the stored one is reused.
                if (inputsChanged || remembered == w0.j_2.a) {
                    remembered = new q0.h_2(localValue, onClick, active);
                    composer2.h0(remembered);
                }
                // The remembered object is cast to s9.l_2 here, so whatever fills that slot must
                // be of that type or ClassCastException is thrown.
                modifier = q1.f_2.d(modifier, (s9.l_2) remembered);
                composer2.p(false);
                return modifier;
        }
    }

    public AnnouncementSectionCases(s9.a_2 onClick, boolean active) {
        this.variant = 1;
        this.onClick = onClick;
        this.active = active;
    }
}
