/*
 * A mutable record of one loaded ad: callers fill ad, label and state after construction, and tag
 * and layoutId may change later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad: the ad, the ad unit it came from (label), its load state, and the layout it
 * is shown in once the slot picks one.
 */
class NativeAdResult(@JvmField var tag: Int) {
    @JvmField
    var ad: NativeAd? = null

    @JvmField
    var label: String? = null

    @JvmField
    var state: AdState? = null

    /**
     * Stays 0 until a loader sets the chosen layout, as NativeFullScreenLoadTask does.
     */
    var layoutId: Int = 0

    val nativeAd: NativeAd?
        get() = ad

    val adUnitId: String?
        get() = label

    /**
     * Prints only the ad unit and state, never the ad object.
     */
    override fun toString(): String = "NativeAdResult(adUnitId=$label, state=$state)"
}
