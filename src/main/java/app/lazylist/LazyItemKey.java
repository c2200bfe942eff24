/*
 * A key that pairs an item index with a layout direction, with value equality and hashing over
 * both fields. For example, index 2 hashes to (2*31+0)*31 = 1922 plus the direction's hash.
 */
package app.lazylist;

import androidx.compose.ui.unit.LayoutDirection;

public final class LazyItemKey {
    public final int index;
    public final LayoutDirection layoutDirection;

    public LazyItemKey(int index, LayoutDirection layoutDirection) {
        this.index = index;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemKey)) {
            return false;
        }
        LazyItemKey other = (LazyItemKey) obj;
        // layoutDirection is compared by identity, not by equals.
        return index == other.index && layoutDirection == other.layoutDirection;
    }

    @Override
    public final int hashCode() {
        // layoutDirection must be non-null, or hashing throws.
        return this.layoutDirection.hashCode() + (Integer.hashCode(index) * 31 + Integer.hashCode(0)) * 31;
    }
}
