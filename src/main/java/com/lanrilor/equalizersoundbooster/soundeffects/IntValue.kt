/*
 * Parcelable Int holder: writeToParcel writes only the int, and CREATOR is a ParcelCreator of kind
 * 1. toString gives, for example, "MutableIntState(value=5)@" followed by the hash code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

/**
 * A mutable Int state; only the value is parcelled.
 */
class IntValue(var intValue: Int) : Parcelable {

    fun get(): Int = intValue

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intValue)
    }

    override fun toString(): String = "MutableIntState(value=$intValue)@${hashCode()}"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntValue> = ParcelCreator(1)
    }
}
