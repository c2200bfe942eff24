/*
 * Turns the layout data held by a d0_2 state into fractional positions for the first and last
 * entries of state.h().d(), measured against half the viewport size, plus a small integer state
 * code. Each getter reads state.h() afresh. On an empty d(), the offsets return 0 and
 * getScrollState returns 2.
 */
package app.animation;

import app.lazylist2.c_2;
import app.lazylist2.d0_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollOffsetCalculator {
    public final d0_2 state;

    public ScrollOffsetCalculator(d0_2 state) {
        this.state = state;
    }

    public final float getStartOffset() {
        d0_2 state = this.state;

        if (state.h().d().isEmpty()) {
            return 0.0F;
        }

        c_2 firstItem = (c_2) CollectionsKt.first(state.h().d());

        float itemStart =
            firstItem.d - (state.h().f() == 0 ? (float) firstItem.e / 2.0F : 0.0F);

        // Lower 32 bits of the packed viewport size
        float viewportCenter =
            -((float) (int) (state.h().b() & 4294967295L) / 2.0F);

        // Example: viewport 400, first item with a 3, d -250, e 100 and f() not 0. The centre is
        // -200, so offset = (-200+250)/100 = 0.5 and the result is 3.5. With d -50 the offset is
        // -1.5, which is clamped to 0, giving 3. Sizes below 1 divide by 1.
        float offset =
            (viewportCenter - itemStart) /
            (firstItem.e < 1 ? 1 : firstItem.e);

        return firstItem.a + (!(offset < 0.0F) ? offset : 0.0F);
    }

    public final float getEndOffset() {
        d0_2 state = this.state;

        if (state.h().d().isEmpty()) {
            return 0.0F;
        }

        c_2 lastItem = (c_2) CollectionsKt.last(state.h().d());

        float itemStart =
            lastItem.d - (state.h().f() == 0 ? (float) lastItem.e / 2.0F : 0.0F);

        float itemEnd = itemStart + (float) lastItem.e;

        // Lower 32 bits of the packed viewport size
        float viewportCenter =
            (float) (int) (state.h().b() & 4294967295L) / 2.0F;

        // Example: viewport 400, last item with a 9, d 150, e 100 and f() not 0. The end is 250
        // and the centre 200, so progress = 1-(50/100) = 0.5 and the result is 9.5. With d 50 the
        // progress is 1.5, which is capped at 1, giving 10.
        float progress =
            1.0F - (itemEnd - viewportCenter) /
            (lastItem.e < 1 ? 1 : lastItem.e);

        return lastItem.a + (!(progress > 1.0F) ? progress : 1.0F);
    }

    public final int getScrollState() {
        d0_2 state = this.state;

        if (state.h().d().isEmpty()) {
            return 2;
        }

        if (!state.c.a() && !state.c.c()) {
            return 2;
        }

        // Reached only when d() is non-empty and at least one of state.c.a() or state.c.c() is
        // true.
        return state.c.j.b() ? 1 : 3;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ScrollOffsetCalculator instance) {
            d0_2 state = instance.state;
            return Intrinsics.areEqual(state, this.state);
        }
        return Intrinsics.areEqual(null, this.state);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if state is null.
        return this.state.hashCode();
    }
}
