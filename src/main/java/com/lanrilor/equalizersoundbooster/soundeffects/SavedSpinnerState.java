/*
 * Holds only the superstate, which AbsSavedState reads from parcel; loader resolves the classes
 * inside it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;

/**
 * Saved view state of kind spinner that SavedStateCreator restores: the base state read from the parcel.
 */
public class SavedSpinnerState extends androidx.customview.view.AbsSavedState {
    public SavedSpinnerState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
