/*
 * Loads an interstitial through the ads SDK, with InterstitialLoadCallback as the load callback,
 * and checks what reaches the AdLoadListener. load idles the main looper so the result is
 * delivered before the assertions. TestMode.failLoads makes the SDK fail loads and is reset after
 * each test. A success must arrive as one loaded event for the requested unit, with a paid-event
 * listener attached to the ad. A failure must arrive as one failed event carrying its error code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.ads

import android.app.Application
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.TestMode
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lanrilor.equalizersoundbooster.soundeffects.AdLoadListener
import com.lanrilor.equalizersoundbooster.soundeffects.InterstitialLoadCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialLoadCallbackTest {

    private val events = mutableListOf<String>()
    private var loaded: InterstitialAd? = null

    private val listener = object : AdLoadListener() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            loaded = interstitialAd
            // The recorded unit id must match the one passed to load, which shows the callback
            // hands on the ad for the requested unit.
            events += "loaded ${interstitialAd.adUnitId}"
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            events += "failed ${loadAdError.code}"
        }
    }

    private fun load() {
        val context = RuntimeEnvironment.getApplication()
        InterstitialAd.load(context, "inter-unit", AdRequest.Builder().build(), InterstitialLoadCallback(context, "inter-unit", listener))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        TestMode.failLoads = false
    }

    @Test
    fun loadedAdReachesListenerWithPaidListener() {
        load()
        assertEquals(listOf("loaded inter-unit"), events)
        // A non-null paid-event listener shows that the callback attached one to the loaded ad
        // before passing it on.
        assertNotNull(loaded!!.onPaidEventListener)
    }

    @Test
    fun failedLoadReachesListener() {
        TestMode.failLoads = true
        load()
        assertEquals(listOf("failed 3"), events)
    }
}
