package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

/**
 * Hold one Ad Unit Id.
 */
data class OnlyId(val adUnitId: String) : Parcelable {

    /**
     * One shared AdUnitIdCreator builds this type from tag 3; the cast is unchecked, so the tag must
     * match.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = AdUnitIdCreator(3) as Parcelable.Creator<OnlyId>
    }

    /**
     * Only the id string is written, so the creator with tag 3 reads back exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(adUnitId)
    }

    override fun describeContents(): Int = 0
}
