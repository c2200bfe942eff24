/*
 * A mutable float rectangle with an in-place intersection, emptiness test and translation by a
 * packed offset. Its formatted toString output is used only by the no-argument constructor.
 */
package app.lazylist;

import app.compose.util.ComposeUtilsKt;

public final class MutableRect {
    public final int type;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect() {
        this.type = 1;
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public MutableRect(float left, float top, float right, float bottom) {
        this.type = 0;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * This intersects in place. For example, (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10), and
     * disjoint rects end up empty.
     */
    public void include(float left2, float top2, float right2, float bottom2) {
        this.left = Math.max(left2, this.left);
        this.top = Math.max(top2, this.top);
        this.right = Math.min(right2, this.right);
        this.bottom = Math.min(bottom2, this.bottom);
    }

    public boolean isEmpty() {
        // A zero-width or zero-height rect also counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * The high 32 bits carry the x offset as float bits, and the low 32 bits carry the y offset.
     */
    public void translate(long v) {
        float dx = Float.intBitsToFloat((int) (v >> 32));
        float dy = Float.intBitsToFloat((int) (4294967295L & v));
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    @Override
    public String toString() {
        // Only type 1 instances, made by the no-argument constructor, print their coordinates.
        switch (type) {
            case 1:
                return "MutableRect(" + ComposeUtilsKt.formatFloat(left) + ", " + ComposeUtilsKt.formatFloat(top) + ", " + ComposeUtilsKt.formatFloat(right) + ", " + ComposeUtilsKt.formatFloat(bottom) + ")";
            default:
                return super.toString();
        }
    }
}
