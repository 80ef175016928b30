/*
 * Describes one native ad slot and writes it into a Parcel: ad unit, sequence, an optional inline
 * value, a preload flag, a preload key and a priority flag. CREATOR rebuilds the object, so it
 * must read the fields in the same order that writeToParcel writes them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

class NativeConfig(
    val adUnitId: AdParcelable,
    val sequence: Int,
    val inline: Int?,
    val isPreloadable: Boolean,
    val preloadKey: String,
    val isHighPriority: Boolean,
) : Parcelable {

    /**
     * This shorter form leaves inline null and always sets isPreloadable to true.
     */
    constructor(
        adUnitId: AdParcelable,
        sequence: Int,
        preloadKey: String,
        isHighPriority: Boolean,
    ) : this(adUnitId, sequence, null, true, preloadKey, isHighPriority)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(adUnitId, flags)
        parcel.writeInt(sequence)
        // A 1 marker precedes a present value; a lone 0 marks an absent one.
        if (inline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inline)
        }
        // Booleans are written as ints, so isPreloadable = false writes 0 and true writes 1.
        parcel.writeInt(if (isPreloadable) 1 else 0)
        parcel.writeString(preloadKey)
        parcel.writeInt(if (isHighPriority) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeConfig> = CompletableDeferredFactory(25)
    }
}
