package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

/**
 * Stand-in for the Audience Network's WrappedParcelable (not in the served 5.8.0): the marshalled
 * bytes of a parcelable, read from a parcel.
 */
public final class WrappedParcelable {
    public final byte[] bytes;

    public WrappedParcelable(Parcel in) {
        bytes = in.createByteArray();
    }
}
