package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

data class AdUnitIdDouble(
    val adUnitIdHighPriority: String, // the String is non null.
    val adUnitIdLowPriority: String,
) : AdParcelable {

    /**
     * Tag 4 selects this type in the shared AdUnitIdCreator, which must read two strings.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = AdUnitIdCreator(4) as Parcelable.Creator<AdUnitIdDouble>
    }

    /**
     * High priority is written before low; reading must keep this order or the two ids swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(adUnitIdHighPriority)
        writeString(adUnitIdLowPriority)
    }

    override fun describeContents(): Int = 0
}
