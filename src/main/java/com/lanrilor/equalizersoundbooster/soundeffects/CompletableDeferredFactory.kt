/*
 * Rebuilds NativeConfig objects from a Parcel. The fields must be read in exactly the order and
 * width they were written, or every later read shifts.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator of the first-open native ad configs; kind 25 reads a NativeConfig in the order
 * NativeConfig.writeToParcel writes it.
 */
class CompletableDeferredFactory(private val kind: Int) : Parcelable.Creator<NativeConfig> {

    /**
     * The read order is: a parcelable; an int; a marker int, followed by the optional int only
     * when the marker is nonzero; an int taken as a boolean (nonzero is true); a string; a last
     * boolean. With a marker of 0, the very next int is already that first boolean. A null
     * parcelable or string fails with NullPointerException at !!.
     */
    override fun createFromParcel(source: Parcel): NativeConfig = NativeConfig(
        source.readParcelable(AdParcelable::class.java.classLoader)!!,
        source.readInt(),
        // A 0 marker means no inline value follows.
        if (source.readInt() == 0) null else source.readInt(),
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
    )

    /**
     * Fills a new array with nulls, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<NativeConfig?> = arrayOfNulls(size)
}
