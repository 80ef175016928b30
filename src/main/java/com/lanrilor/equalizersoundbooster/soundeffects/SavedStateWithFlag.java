/*
 * Saved view state that adds an int index and a boolean flag to the parent's saved state. The
 * parcel constructor reads both after the parent's data, in the same order writeToParcel writes
 * them, with the flag stored as 1 or 0. The two orders must change together.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateWithFlag extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SavedStateWithFlag> CREATOR = new StateCreator(6);
    public int index;
    public boolean flag;

    public SavedStateWithFlag(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        index = parcel.readInt();
        flag = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(index);
        out.writeInt(flag ? 1 : 0);
    }

    /**
     * Wraps the parent's state; index and flag stay 0 and false until they are set.
     */
    public SavedStateWithFlag(Parcelable superState) {
        super(superState);
    }
}
