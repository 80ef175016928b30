/*
 * Holds one answer option for the template-3 screens and passes it through a Parcel by hand;
 * writeToParcel and createFromParcel must keep the same order: title, then the description marker
 * and value, then the selection flag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

data class VslTemplate3AnswerModel(
    val title: Int,
    val description: Int?,
    val isSelected: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VslTemplate3AnswerModel> {
        override fun createFromParcel(parcel: Parcel): VslTemplate3AnswerModel {
            return VslTemplate3AnswerModel(
                title = parcel.readInt(),
                description = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VslTemplate3AnswerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        // A null description writes only 0; otherwise it writes 1 and then the value, which tells
        // the reader whether one more int follows.
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(description)
        }
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
