package app.lazylist;

import hashing.Hashing;
import units.FontFamilyHolder;

public final class LazyItemKey {
    public final int index;
    public final FontFamilyHolder contentType;

    public LazyItemKey(int i, FontFamilyHolder layoutDirection) {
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
        return this.contentType.hashCode() + Hashing.combine(0, Integer.hashCode(index) * 31, 31);
    }
}
