/*
 * Parcelable ad setup listing candidate native ad unit IDs and one or two layout resources to
 * render them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeAdConfig(
    val nativeAdIds: List<String>,
    val layoutId: Int,
    val layoutId2: Int?,
) : Parcelable {

    fun resolveLayoutId(remoteLayoutValue: LayoutVariant): Int {
        // LAYOUT_2 gives layoutId2 only when it is set; if layoutId2 is null, or any other variant
        // is passed, layoutId is used.
        return if (remoteLayoutValue == LayoutVariant.LAYOUT_2 && layoutId2 != null){
            layoutId2
        } else {
            layoutId
        }
    }
}
