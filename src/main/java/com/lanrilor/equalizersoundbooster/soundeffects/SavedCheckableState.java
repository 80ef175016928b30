/*
 * Adds no fields. The constructor only lets AbsSavedState read the superstate from parcel, using
 * loader to resolve parcelled classes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;

/**
 * Saved view state of kind checkable that SavedStateCreator restores: the base state read from the parcel.
 */
public class SavedCheckableState extends androidx.customview.view.AbsSavedState {
    public SavedCheckableState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
