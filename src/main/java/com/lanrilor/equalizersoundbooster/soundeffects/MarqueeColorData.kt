/*
 * Describes one marquee color theme: an id, a mutable selection flag, its colors, a theme name and
 * whether it came from default initial data. It reports kind 0 as ColorData and can be passed in
 * an Intent as a Parcelable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

class MarqueeColorData(
    val id: Int,
    var isSelect: Boolean,
    val colors: IntArray,
    val theme: String,
    val isDefaultInitData: Boolean
) : Parcelable, ColorData {
    override fun getKind(): Int {
        return 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as the ints 1 or 0. CREATOR must read the fields back in this same
     * order: id, isSelect, colors, theme, isDefaultInitData.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(if (this.isSelect) 1 else 0)
        parcel.writeIntArray(this.colors)
        parcel.writeString(this.theme)
        parcel.writeInt(if (this.isDefaultInitData) 1 else 0)
    }

    override fun equals(obj: Any?): Boolean {
        var z = true
        if (this === obj) {
            return true
        }
        val cls = if (obj != null) obj.javaClass else null
        if (MarqueeColorData::class.java == cls) {
            val marqueeColorData = obj as MarqueeColorData
            // isDefaultInitData does not take part in equality
            if (this.id != marqueeColorData.id || this.isSelect != marqueeColorData.isSelect || !this.colors.contentEquals(
                    marqueeColorData.colors
                ) || this.theme != marqueeColorData.theme
            ) {
                z = false
            }
            return z
        }
        return false
    }

    /**
     * Like equals, this leaves out isDefaultInitData; 1231 and 1237 are Boolean.hashCode's values.
     * Because isSelect is a var, changing it alters the hash of an object already stored in a
     * hashed collection.
     */
    override fun hashCode(): Int {
        return ((this.id * 31 + (if (this.isSelect) 1231 else 1237)) * 31 + this.colors.contentHashCode()) * 31 + this.theme.hashCode()
    }

    override fun toString(): String {
        return "MarqueeColorData(id=" + this.id + ", isSelect=" + this.isSelect + ", colors=" + this.colors.contentToString() +
            ", theme=" + this.theme + ", isDefaultInitData=" + this.isDefaultInitData + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarqueeColorData> = CreatorFactory(
            11
        )
    }
}
