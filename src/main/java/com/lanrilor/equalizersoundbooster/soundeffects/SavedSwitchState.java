/*
 * The constructor passes parcel and loader to AbsSavedState, which reads the superstate; nothing
 * else is stored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;

/**
 * Saved view state of kind switch that SavedStateCreator restores: the base state read from the parcel.
 */
public class SavedSwitchState extends androidx.customview.view.AbsSavedState {
    public SavedSwitchState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
