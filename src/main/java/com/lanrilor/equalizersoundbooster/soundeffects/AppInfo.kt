/*
 * Carries an app's uid, label, package and class name, plus an icon, across a Parcel;
 * AppInfoCreator must read the fields in the order writeToParcel writes them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class AppInfo() : Parcelable {
    var uid: Int = 0
    var label: String = ""
    var packageName: String = ""
    var className: String? = ""
    var icon: Drawable? = null

    override fun describeContents(): Int = 0
    override fun toString(): String {
        return "AppInfo(uid=$uid, label='$label', packageName='$packageName', icon=$icon)"
    }

    /**
     * The icon is never written, so rebuilt copies have a null icon.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeString(label)
        dest.writeString(packageName)
        dest.writeString(className)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = AppInfoCreator()
    }
}
