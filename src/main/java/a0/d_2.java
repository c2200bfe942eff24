package a0;

import w0.b1_2;

/**
 * Two b1_2 slots, both null until a caller assigns them.
 */
public final class d_2 {
    public b1_2 a;
    public b1_2 b;
}
