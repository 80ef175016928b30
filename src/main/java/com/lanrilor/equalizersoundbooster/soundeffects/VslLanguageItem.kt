/*
 * Describes a language as a name, an optional flag and a code, and makes it parcelable. It writes
 * the flag first, then the name, then the code. Its hash covers the same three fields that
 * data-class equality compares.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

data class VslLanguageItem(
    val languageName: String,
    val flag: Int?,
    override val languageCode: String,
) : LanguageItem, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // flag 为空时只写入 0，否则先写入 1 再写入其值
        val flagValue: Int
        if (flag == null) {
            flagValue = 0
        } else {
            dest.writeInt(1)
            flagValue = flag
        }
        // Whatever reads this parcel must follow the same order: the marker, then the flag when
        // present, then the name, then the code.
        dest.writeInt(flagValue)
        dest.writeString(languageName)
        dest.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // A null flag adds 0, so a null flag and a flag whose hash is 0 give the same starting
        // value.
        var result = flag?.hashCode() ?: 0
        result = result * 31 + languageName.hashCode()
        return result * 31 + languageCode.hashCode()
    }

    override fun toString(): String {
        return "VslFOLanguageModel(flag=$flag, languageName=$languageName, languageCode=$languageCode)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VslLanguageItem> = IndexedParcelCreator(10)
    }
}
