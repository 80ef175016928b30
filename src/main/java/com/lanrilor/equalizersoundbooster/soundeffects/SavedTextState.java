/*
 * Only the superstate survives a round trip; no text or selection fields are declared or read.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;

/**
 * Saved view state of kind text that SavedStateCreator restores: the base state read from the parcel.
 */
public class SavedTextState extends androidx.customview.view.AbsSavedState {
    public SavedTextState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
