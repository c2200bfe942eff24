/*
 * Value holder for a width, a height and a count, with field-by-field equality and a hash built
 * with multiplier 31.
 */
package app.animation;

public final class SizeSpec {
    public final float width;
    public final float height;
    public final int count;

    public SizeSpec(float width, float height, int count) {
        this.width = width;
        this.height = height;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SizeSpec.class != obj.getClass()) {
            return false;
        }
        SizeSpec spec = (SizeSpec) obj;
        // Floats are compared with !=, so a NaN width or height makes two separate instances
        // unequal.
        if (this.width != spec.width) {
            return false;
        }
        if (this.height != spec.height) {
            return false;
        }
        return (this.count == spec.count);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.width) * 31;
        hash = (hash + Float.hashCode(this.height)) * 31;
        // The count is added last, without a final multiply by 31.
        return Integer.hashCode(this.count) + hash;
    }
}
