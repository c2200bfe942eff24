/*
 * Immutable result value that pairs a loaded drawable with the request that produced it, its data
 * source, an optional result key, a string key and two flags. getRequest exposes the request to
 * code that handles ImageResult values. equals and hashCode make two results interchangeable when
 * every field matches.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import hashing.HashCodes;
import keys.ResultKey;
import kotlin.jvm.internal.Intrinsics;
import source.DataSource;

public final class DrawableResult extends ImageResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final DataSource dataSource;
    public final ResultKey resultKey;
    public final String key;
    public final boolean firstOption;
    public final boolean secondOption;

    public DrawableResult(Drawable drawable, ImageRequest request, DataSource dataSource, ResultKey resultKey, String key, boolean firstOption, boolean secondOption) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.resultKey = resultKey;
        this.key = key;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    /**
     * Two results are equal only when all seven fields match. The data source is compared by
     * reference, flags by value, and the rest null-safely through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult)) {
            return false;
        }
        DrawableResult drawableResult = (DrawableResult) obj;
        return Intrinsics.areEqual(this.drawable, drawableResult.drawable) && Intrinsics.areEqual(this.request, drawableResult.request) && this.dataSource == drawableResult.dataSource && Intrinsics.areEqual(this.resultKey, drawableResult.resultKey) && Intrinsics.areEqual(this.key, drawableResult.key) && this.firstOption == drawableResult.firstOption && this.secondOption == drawableResult.secondOption;
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. resultKey and key
        // may be null and then add 0, while drawable, request and dataSource are dereferenced
        // directly.
        int result = ((((this.drawable.hashCode() * 31) + this.request.hashCode()) * 31) + this.dataSource.hashCode()) * 31;
        ResultKey resultKey = this.resultKey;
        result = (result + (resultKey != null ? resultKey.hashCode() : 0)) * 31;
        String key = this.key;
        result = HashCodes.mixBoolean((result + (key != null ? key.hashCode() : 0)) * 31, this.firstOption, 31);
        return Boolean.hashCode(this.secondOption) + result;
    }
}
