// Stand-in for the private ad library com.ads.control (not served): its full-screen native
// interstitial screen, a plain activity with nothing in it.
package com.ads.control.ads.interstitial.nativead

import androidx.appcompat.app.AppCompatActivity

open class InterstitialNativeAdActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}
