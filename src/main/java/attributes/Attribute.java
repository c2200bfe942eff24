/*
 * Holds one key/value pair from an Attributes collection, along with a link back to that parent
 * collection. Equality and hashing use only the key and value, so two entries from different
 * parents can be equal. Setting the value writes it into the parent's vals array at the slot whose
 * key matches. setValue therefore needs a non-null parent and key.
 */
package attributes;

import java.util.Map;

public final class Attribute implements Map.Entry, Cloneable {
    public String key;
    public Attributes parent;
    public String value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Attribute.class != o.getClass()) {
            return false;
        }
        Attribute that = (Attribute) o;
        String key = this.key;
        String otherKey = that.key;
        // A null key only matches another null key. The value check below follows the same rule.
        if (key != null ? !key.equals(otherKey) : otherKey != null) {
            return false;
        }
        String value = this.value;
        String otherValue = that.value;
        if (value != null) {
            if (!value.equals(otherValue)) {
                return false;
            }
        } else if (otherValue != null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // Null parts count as 0 and the parent is ignored, matching equals. For example, key "a"
        // (hash 97) with a null value gives 97*31 + 0 = 3007.
        int result = (key != null ? key.hashCode() : 0) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        // A non-String argument throws ClassCastException before any state changes.
        String val = (String) value;
        Attributes attributes = this.parent;
        String key = this.key;
        int i = attributes.indexOfKey(key);
        // The old value reported is "" when the key is not in the parent or its slot holds null,
        // never null.
        String old = "";
        if (i != -1 && attributes.vals[i] != null) {
            old = attributes.vals[i];
        }
        int i2 = attributes.indexOfKey(key);
        // The parent is updated only when it still contains the key. Otherwise only this entry's
        // own value changes.
        if (i2 != -1) {
            attributes.vals[i2] = val;
        }
        this.value = val;
        return old;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same parent collection.
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
