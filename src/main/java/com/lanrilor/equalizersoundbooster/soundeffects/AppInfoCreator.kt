/*
 * Rebuilds AppInfo from a Parcel, reading fields in the order writeToParcel wrote them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

class AppInfoCreator : Parcelable.Creator<AppInfo> {
    override fun createFromParcel(source: Parcel) =
        AppInfo().apply {
            uid = source.readInt()
            label = source.readString().toString()
            packageName = source.readString().toString()
            // Kept nullable, so a null className survives the round trip.
            className = source.readString()
        }

    override fun newArray(size: Int): Array<AppInfo?> = arrayOfNulls(size)
}
