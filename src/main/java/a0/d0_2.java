/*
 * Runs a v_2 handle step, then calls target.a on consecutive values starting at d. The count comes
 * from target.a, with -1 read as 2.
 */
package a0;

import app.tasks.t0;

import k1.h_2;
import k1.v_2;

public final class d0_2 implements s9.l_2 {
    public final int d;

    public d0_2(k0_2 state, int offset) {
        this.d = offset;
    }

    @Override
    public final Object h(Object input) {
        t0 target = (t0) input;

        h_2 handle = v_2.e();
        s9.l_2 previous = handle != null ? handle.e() : null;
        // The handle's e() is passed on only when a handle exists; otherwise null is passed.
        v_2.k(handle, v_2.h(handle), previous);

        // -1 means no count was given; fall back to 2
        int count = target.a;
        if (count == -1) {
            count = 2;
        }

        int i = 0;
        // For d = 5 and a count of 3 this calls a(5), a(6), a(7); a count of 0 makes no calls.
        while (i < count) {
            target.a(d + i);
            i++;
        }

        return f9.w_2.a;
    }
}
