/*
 * Rebuilds SavedIndex objects during Parcelable unmarshalling by reading one int from the parcel,
 * and allocates typed SavedIndex arrays.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SavedIndex(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SavedIndex[i];
    }
}
