/*
 * Implements t0 over ha.i with fixed answers: b true, i false, d returning itself.
 */
package ca;

public final class h1_2 extends ha.i implements t0 {
    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final h1_2 d() {
        return this;
    }

    @Override
    public final boolean i() {
        return false;
    }
}
