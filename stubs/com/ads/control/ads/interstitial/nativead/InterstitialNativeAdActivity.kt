// Stand-in for the private ad library com.ads.control (not served): its full-screen native
// interstitial screen, a plain activity with nothing in it.
package com.ads.control.ads.interstitial.nativead

import androidx.appcompat.app.AppCompatActivity

open class InterstitialNativeAdActivity : AppCompatActivity() {
    /** When the screen was opened, in milliseconds; the close countdown runs from it. */
    @JvmField
    var OooOOo0: Long = System.currentTimeMillis()

    /** The ad unit of the screen's native ad; the stand-in has none. */
    open val adUnitId: String = ""

    val interstitialNativeAdController = InterstitialNativeAdController()

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}
