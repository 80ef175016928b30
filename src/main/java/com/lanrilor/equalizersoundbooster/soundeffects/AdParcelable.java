/*
 * Marker interface: implementers are Android Parcelables and add no methods of their own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcelable;

public interface AdParcelable extends Parcelable {
}
