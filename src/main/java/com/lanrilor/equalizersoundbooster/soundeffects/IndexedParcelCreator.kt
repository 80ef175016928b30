/*
 * Rebuilds VslLanguageItem rows from a parcel. The index is stored, but createFromParcel never
 * reads it, so every instance reads the same layout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator of the template-1 language rows; index 10 reads a VslLanguageItem in the order
 * VslLanguageItem.writeToParcel writes it.
 */
class IndexedParcelCreator(private val index: Int) : Parcelable.Creator<VslLanguageItem> {

    override fun createFromParcel(source: Parcel): VslLanguageItem {
        // A 0 marker means no flag follows.
        val flag = if (source.readInt() != 0) source.readInt() else null
        val languageName = source.readString()!!
        // A null string in either field throws here, so no item is built.
        val languageCode = source.readString()!!
        return VslLanguageItem(languageName, flag, languageCode)
    }

    override fun newArray(size: Int): Array<VslLanguageItem?> = arrayOfNulls(size)
}
