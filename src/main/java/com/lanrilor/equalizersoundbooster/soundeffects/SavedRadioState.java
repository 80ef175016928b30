/*
 * Carries nothing beyond the superstate, which AbsSavedState reads from parcel with loader in the
 * constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;

/**
 * Saved view state of kind radio that SavedStateCreator restores: the base state read from the parcel.
 */
public class SavedRadioState extends androidx.customview.view.AbsSavedState {
    public SavedRadioState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
