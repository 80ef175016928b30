package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

data class AdUnitIdSingle(val adUnitId: String) : AdParcelable {

    /**
     * Tag 5 selects this type in the shared AdUnitIdCreator; a wrong tag breaks the unchecked cast.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = AdUnitIdCreator(5) as Parcelable.Creator<AdUnitIdSingle>
    }

    /**
     * A single string is written; the creator with tag 5 must read exactly one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(adUnitId)
    }

    override fun describeContents(): Int = 0
}
