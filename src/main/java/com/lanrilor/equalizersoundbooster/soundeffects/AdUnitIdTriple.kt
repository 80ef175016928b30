/*
 * Parcelable holder of three ad unit ids ranked high, medium and low. writeToParcel emits them as
 * three strings in exactly that order, so the reader must keep that order or the ids swap.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

data class AdUnitIdTriple(
    val adUnitIdHighPriority: String,
    val adUnitIdMediumPriority: String,
    val adUnitIdLowPriority: String,
) : AdParcelable {

    /**
     * Tag 6 selects this type in the shared AdUnitIdCreator, which must read three strings.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = AdUnitIdCreator(6) as Parcelable.Creator<AdUnitIdTriple>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(adUnitIdHighPriority)
        writeString(adUnitIdMediumPriority)
        writeString(adUnitIdLowPriority)
    }

    override fun describeContents(): Int = 0
}
