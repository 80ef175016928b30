/*
 * Rebuilds ad unit id holders from a parcel and sizes arrays of them. Only kinds 3 to 6 are known;
 * both methods throw IllegalArgumentException for any other kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

// One creator shared by the ad unit id holders; kind selects which one is built, reading the
// strings in the order each writeToParcel wrote them.
class AdUnitIdCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Strings are read in constructor order, so kind 6 takes its first, second and third strings
     * as they were written. A string written as null fails the !! with a NullPointerException.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        3 -> OnlyId(source.readString()!!)
        4 -> AdUnitIdDouble(source.readString()!!, source.readString()!!)
        5 -> AdUnitIdSingle(source.readString()!!)
        6 -> AdUnitIdTriple(source.readString()!!, source.readString()!!, source.readString()!!)
        else -> throw IllegalArgumentException("No ad unit id holder of kind $kind")
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        3 -> arrayOfNulls<OnlyId>(size)
        4 -> arrayOfNulls<AdUnitIdDouble>(size)
        5 -> arrayOfNulls<AdUnitIdSingle>(size)
        6 -> arrayOfNulls<AdUnitIdTriple>(size)
        else -> throw IllegalArgumentException("No ad unit id holder of kind $kind")
    }
}
