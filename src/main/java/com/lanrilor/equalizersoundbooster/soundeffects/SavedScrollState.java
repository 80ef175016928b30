/*
 * No extra fields: only the superstate is read from parcel, and loader resolves the classes inside
 * it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;

/**
 * Saved view state of kind scroll that SavedStateCreator restores: the base state read from the parcel.
 */
public class SavedScrollState extends androidx.customview.view.AbsSavedState {
    public SavedScrollState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
