/*
 * Walks an Attributes collection by index and builds a fresh Attribute for each slot, linked back
 * to that collection. The cursor i is the only state. next() advances it and remove() steps it
 * back. remove() must follow a next(), because it deletes the slot just returned.
 */
package attributes;

import org.jsoup.helper.Validate;

import java.util.Iterator;

public final class AttributeIterator implements Iterator {
    public final Attributes attributes;
    public int i = 0;

    public AttributeIterator(Attributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public final boolean hasNext() {
        return this.i < this.attributes.size;
    }

    @Override
    public final Object next() {
        Attributes attributes = this.attributes;
        String value = attributes.vals[this.i];
        String key = attributes.keys[this.i];
        // A null value is reported as "" rather than null.
        if (value == null) {
            value = "";
        }
        Attribute attribute = new Attribute();
        if (key == null) {
            // Validate.fail throws, so a null key ends iteration with an exception and the cursor
            // does not move.
            Validate.fail("Object must not be null");
            return null;
        }
        attribute.key = key.trim();
        if (key.length() == 0) {
            Validate.fail("String must not be empty");
            return null;
        }
        attribute.value = value;
        attribute.parent = attributes;
        // The cursor moves only after a complete entry is built.
        this.i++;
        return attribute;
    }

    @Override
    public final void remove() {
        // Stepping back lets the next call read the element that shifts into the freed slot. For
        // example, with size 4 and i at 2, i becomes 1, shifted = 4-1-1 = 2, slots 2 and 3 move to
        // 1 and 2, and size drops to 3.
        int i = this.i - 1;
        this.i = i;
        Attributes attributes = this.attributes;
        int size = attributes.size;
        if (i >= size) {
            Validate.fail("Must be false");
            return;
        }
        int shifted = size - i;
        shifted += -1;
        if (shifted > 0) {
            String[] keys = attributes.keys;
            int next = i + 1;
            System.arraycopy(keys, next, keys, i, shifted);
            String[] vals = attributes.vals;
            System.arraycopy(vals, next, vals, i, shifted);
        }
        int size2 = attributes.size - 1;
        attributes.size = size2;
        // Clears the vacated last slot so it holds no stale key or value.
        attributes.keys[size2] = null;
        attributes.vals[size2] = null;
    }
}
