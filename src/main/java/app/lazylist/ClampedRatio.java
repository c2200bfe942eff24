package app.lazylist;

public final class ClampedRatio extends t9.k_2 implements s9.a_2 {
    public final LayoutHolder layoutHolder;
    public final float distance;

    public ClampedRatio(LayoutHolder layoutHolder, float distance) {
        super(0);
        this.layoutHolder = layoutHolder;
        this.distance = distance;
    }

    @Override
    public final Object a() {
        Float offset = layoutHolder.sheetState.offset();
        // Offset over distance, clamped to [0, 1]. A null offset gives 0, and offset 30 with
        // distance 120 gives 0.25.
        return w9.f_2.c((offset != null ? offset.floatValue() : 0.0F) / this.distance, 0.0F, 1.0F);
    }
}
