/*
 * Callback interface whose one method hands a loaded Android Drawable to the implementer.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
