/*
 * Parcelable answer item holding a title, an optional description and a selection flag, all
 * written as ints, with its CREATOR supplied by ParcelCreator.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

data class VslTemplate2AnswerModel(
    val title: Int,
    val description: Int?,
    val isSelected: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(title)
            // A null description writes 0; otherwise 1 is written and then the value, so the
            // parcel holds three or four ints.
            if (description == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(description)
            }
            writeInt(if (isSelected) 1 else 0)
        }
    }


    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VslTemplate2AnswerModel> =
            ParcelCreator(11)
    }
}
