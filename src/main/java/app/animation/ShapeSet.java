/*
 * Fixed trio of rounded-corner shapes with value equality and a readable toString. Every instance
 * comes from the no-argument constructor, so each one is built from the same three recipes.
 */
package app.animation;

import e0.c_2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import e0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeSet {
    public final RoundedCornerShape small;
    public final RoundedCornerShape medium;
    public final RoundedCornerShape large;

    public ShapeSet() {
        // One c_2(50) corner size is shared by all four corners of small, while medium and large
        // come from e_2.a with 4 and 26.
        c_2 cornerSize = new c_2(50);
        RoundedCornerShape small = new RoundedCornerShape(
            cornerSize,
            cornerSize,
            cornerSize,
            cornerSize
        );
        RoundedCornerShape medium = e_2.a(4);
        RoundedCornerShape large = e_2.a(26);
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSet)) {
            return false;
        }
        ShapeSet shapes = (ShapeSet) obj;
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        return Intrinsics.areEqual(this.large, shapes.large);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order, over the same three fields that
        // equals compares.
        int hash = this.small.hashCode();
        hash = 31 * hash + this.medium.hashCode();
        return 31 * hash + this.large.hashCode();
    }

    @Override
    public final String toString() {
        return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }
}
