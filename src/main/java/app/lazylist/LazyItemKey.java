package app.lazylist;

import androidx.compose.ui.unit.LayoutDirection;

public final class LazyItemKey {
    public final int index;
    public final LayoutDirection contentType;

    public LazyItemKey(int i, LayoutDirection layoutDirection) {
        this.index = i;
        this.contentType = layoutDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemKey)) {
            return false;
        }
        LazyItemKey key1 = (LazyItemKey) obj;
        // contentType is compared by identity, not by equals.
        return index == key1.index && contentType == key1.contentType;
    }

    @Override
    public final int hashCode() {
        // contentType must be non-null, or hashing throws.
        return this.contentType.hashCode() + (Integer.hashCode(index) * 31 + Integer.hashCode(0)) * 31;
    }
}
