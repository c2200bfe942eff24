/*
 * Immutable set of decoding options for an image request: context, bitmap config, color space,
 * size and scale, three flags, a key, a value set, tags, parameters and three policies. Its only
 * behaviour is value equality, so two instances built from the same inputs compare and hash alike.
 * equals reads the platform version each time it runs, so whether the color space takes part
 * depends on the device. hashCode combines every field with the multiplier 31, in declaration
 * order.
 */
package app.image.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import sizing.Scale;
import sizing.Size;
import values.ValueSet;

public final class ImageRequest2 {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size size;
    public final Scale scale;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final String key;
    public final ValueSet values;
    public final Tags tags;
    public final Parameters parameters;
    public final Policy firstPolicy;
    public final Policy secondPolicy;
    public final Policy thirdPolicy;

    public ImageRequest2(Context context, Bitmap.Config config, ColorSpace colorSpace, Size size, Scale scale, boolean firstOption, boolean secondOption, boolean thirdOption, String key, ValueSet values, Tags tags, Parameters parameters, Policy firstPolicy, Policy secondPolicy, Policy thirdPolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.key = key;
        this.values = values;
        this.tags = tags;
        this.parameters = parameters;
        this.firstPolicy = firstPolicy;
        this.secondPolicy = secondPolicy;
        this.thirdPolicy = thirdPolicy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequest2)) {
            return false;
        }
        ImageRequest2 imageRequest2 = (ImageRequest2) obj;
        // Context and config must match before any other field is checked. Context is compared
        // null-safely and config by reference.
        if (Intrinsics.areEqual(this.context, imageRequest2.context) && this.config == imageRequest2.config) {
            // the color space only counts from API 26 on
            if (Build.VERSION.SDK_INT >= 26 && !Intrinsics.areEqual(this.colorSpace, imageRequest2.colorSpace)) {
                // Reached only on API 26 or later, when the two color spaces differ.
                return false;
            }
            if (!Intrinsics.areEqual(this.size, imageRequest2.size)) {
                return false;
            }
            // The remaining fields are compared left to right and the first mismatch ends the
            // check. Scale and the three policies are compared by reference, the flags by value,
            // and key, values, tags and parameters null-safely.
            return this.scale == imageRequest2.scale && this.firstOption == imageRequest2.firstOption && this.secondOption == imageRequest2.secondOption && this.thirdOption == imageRequest2.thirdOption && Intrinsics.areEqual(this.key, imageRequest2.key) && Intrinsics.areEqual(this.values, imageRequest2.values) && Intrinsics.areEqual(this.tags, imageRequest2.tags) && Intrinsics.areEqual(this.parameters, imageRequest2.parameters) && this.firstPolicy == imageRequest2.firstPolicy && this.secondPolicy == imageRequest2.secondPolicy && this.thirdPolicy == imageRequest2.thirdPolicy;
        }
        return false;
    }

    public int hashCode() {
        // The hash is built step by step: each partial result is multiplied by 31 before the next
        // field is added, so reordering fields changes the value.
        int result = this.context.hashCode() * 31;
        result = (this.config.hashCode() + result) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // colorSpace may be null and then contributes 0.
        result = (result + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        result = (this.size.hashCode() + result) * 31;
        // After scale, the three flags are folded in through nested HashCodes.mixBoolean calls,
        // firstOption innermost.
        result = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean((this.scale.hashCode() + result) * 31, this.firstOption, 31), this.secondOption, 31), this.thirdOption, 31);
        String key = this.key;
        // key may be null and then contributes 0. values is hashed from the contents of its array
        // field through Arrays.hashCode, not through its own hashCode.
        result = ((result + (key != null ? key.hashCode() : 0)) * 31 + Arrays.hashCode(this.values.array)) * 31;
        // Tags and parameters contribute the hash of their wrapped maps, which is the same value
        // their own hashCode methods in this package return.
        result = (this.tags.tags.hashCode() + result) * 31;
        result = (this.parameters.entries.hashCode() + result) * 31;
        result = (this.firstPolicy.hashCode() + result) * 31;
        result = (this.secondPolicy.hashCode() + result) * 31;
        return this.thirdPolicy.hashCode() + result;
    }
}
