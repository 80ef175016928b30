/*
 * Recreates MarqueeColorData objects, and arrays of them, for Android's Parcelable machinery.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable creators; kind picks the class: 11 is MarqueeColorData, read in the order its
 * writeToParcel writes.
 */
class CreatorFactory(val kind: Int) : Parcelable.Creator<MarqueeColorData> {
    /**
     * Reads an int, a flag, an int array, a string and a flag, in write order; a flag is true for
     * any nonzero int, and a null array or string makes !! throw.
     */
    override fun createFromParcel(parcel: Parcel): MarqueeColorData = MarqueeColorData(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.createIntArray()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<MarqueeColorData?> = arrayOfNulls(size)
}
