/*
 * Stores each result, sets the top bit of i, and re-enters the owner's f with itself.
 */
package a0;

import l9.c_2;

public final class e0_2 extends c_2 {
    public Object g;
    public int i;
    public final k0_2 h;

    public e0_2(k0_2 owner, c_2 completion) {
        super(completion);
        this.h = owner;
    }

    @Override
    public final Object r(Object result) {
        this.g = result;
        // The top bit is set before re-entering f, which receives this object and can read it.
        this.i |= Integer.MIN_VALUE;
        return this.h.f(0, 0, this);
    }
}
