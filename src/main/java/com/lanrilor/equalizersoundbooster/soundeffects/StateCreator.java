/*
 * A Parcelable creator that rebuilds SavedStateWithFlag from a parcel, with or without a class
 * loader.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for saved view states, chosen by kind; kind 6 builds SavedStateWithFlag.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // The loader is passed on so that nested parcelables can be resolved.
        return new SavedStateWithFlag(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Called when no loader is given; it passes null in its place.
        return new SavedStateWithFlag(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a correctly typed array of null slots of the requested size.
        return new SavedStateWithFlag[size];
    }
}
