package attributes;

import org.jsoup.helper.Validate;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Parallel key and value arrays. Only the first size slots are in use, and the arrays may be
 * longer.
 */
public final class Attributes implements Iterable, Cloneable {
    public static final String[] EMPTY_STRINGS = new String[0];
    public String[] keys;
    public int size;
    public String[] vals;

    public Attributes() {
        String[] empty = EMPTY_STRINGS;
        this.keys = empty;
        this.vals = empty;
        this.size = 0;
    }

    public final int indexOfKey(String key) {
        if (key != null) {
            // Linear search, where the first match wins and null key slots never match.
            for (int i = 0; i < this.size; i++) {
                if (key.equals(this.keys[i])) {
                    return i;
                }
            }
            return -1;
        }
        Validate.fail("Object must not be null");
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Attributes.class != o.getClass()) {
            return false;
        }
        Attributes that = (Attributes) o;
        if (this.size != that.size) {
            return false;
        }
        // Only the first size slots are compared, so spare capacity doesn't count.
        if (!Arrays.equals(Arrays.copyOf(this.keys, this.size), Arrays.copyOf(that.keys, that.size))) {
            return false;
        }
        return Arrays.equals(Arrays.copyOf(this.vals, this.size), Arrays.copyOf(that.vals, that.size));
    }

    @Override
    public final int hashCode() {
        // Hashes the first size slots, matching equals.
        return Arrays.hashCode(Arrays.copyOf(this.vals, this.size)) + ((Arrays.hashCode(Arrays.copyOf(this.keys, this.size)) + (this.size * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        // The iterator works on this instance directly, so its remove() changes it.
        return new AttributeIterator(this);
    }

    @Override
    public final Object clone() {
        try {
            // super.clone copies fields shallowly, so the clone gets its own trimmed copies of the
            // arrays and this instance keeps its own.
            Attributes clone = (Attributes) super.clone();
            clone.size = this.size;
            String[] oldKeys = this.keys;
            String[] newKeys = new String[this.size];
            // Afterwards the clone's arrays have length size. For example, size 2 with capacity 8
            // gives length-2 arrays.
            System.arraycopy(oldKeys, 0, newKeys, 0, Math.min(oldKeys.length, this.size));
            clone.keys = newKeys;
            String[] oldVals = this.vals;
            String[] newVals = new String[this.size];
            System.arraycopy(oldVals, 0, newVals, 0, Math.min(oldVals.length, this.size));
            clone.vals = newVals;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
