/*
 * The constructor reads only the superstate. intValue, secondIntValue and parcelable stay 0, 0 and
 * null until the creator reads them, in that order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved view state that SavedStateCreator fills after the base state with two ints and a
 * parcelable, in that order.
 */
public class SavedExtendedState extends androidx.customview.view.AbsSavedState {
    public int intValue;
    public int secondIntValue;
    public Parcelable parcelable;

    public SavedExtendedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
