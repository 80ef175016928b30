/*
 * Before and after each test, the cached ad is cleared, loads are set to succeed and the user is
 * set as a non-buyer, so shared AdActionHelper and PurchaseManager state cannot leak. load
 * launches loadAdWithTimeout on the screen's lifecycle scope and idles the looper before returning
 * the result. showThenNext counts how often the screen's next step runs, so each test can see
 * whether that step waits for the ad to close or runs at once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.TestMode
import com.lanrilor.equalizersoundbooster.soundeffects.AdActionHelper
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The interstitial between screens as the screens use it: AdActionHelper loads an ad for a unit
// (InterstitialLoader), then showInterstitialIfReady shows it and runs the screen's next step.
@RunWith(RobolectricTestRunner::class)
class InterstitialNavigationTest {

    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var nextScreens = 0

    @Before
    @After
    fun reset() {
        AdActionHelper.cachedAd = null
        TestMode.failLoads = false
        PurchaseManager.getInstance().isPurchased = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(unit: String): Any? {
        // Starts as a non-null marker, so a null result means the load itself returned null.
        var result: Any? = "pending"
        screen.lifecycleScope.launch { result = AdActionHelper.loadAdWithTimeout(AdActionHelper.ZERO, screen, unit) }
        idle()
        return result
    }

    private fun showThenNext() {
        AdActionHelper.ZERO.showInterstitialIfReady(screen, true) { nextScreens++ }
    }

    @Test
    fun screenMovesOnWhenTheAdIsDismissed() {
        assertNotNull(load("inter-unit"))
        showThenNext()
        assertEquals(0, nextScreens) // the ad is on screen
        // Idling lets the shown ad be dismissed, and only then does the next step run.
        idle()
        assertEquals(1, nextScreens)
    }

    @Test
    fun screenMovesOnWhenTheLoadFails() {
        TestMode.failLoads = true
        assertNull(load("inter-unit"))
        showThenNext()
        // With no ad to show, the next step runs at once.
        assertEquals(1, nextScreens)
    }

    @Test
    fun aUnitIsRequestedAtMostAHundredTimes() {
        repeat(100) { assertNotNull(load("inter-unit")) }
        // The cache is cleared so that the 101st result comes from the per-unit limit and not from
        // a cached ad.
        AdActionHelper.cachedAd = null
        assertNull(load("inter-unit"))
        // The limit is counted per unit, so another unit still loads.
        assertNotNull(load("other-unit"))
    }

    @Test
    fun aBuyerGetsNoInterstitial() {
        PurchaseManager.getInstance().isPurchased = true
        // A buyer's load returns null, and the next step still runs at once.
        assertNull(load("inter-unit"))
        showThenNext()
        assertEquals(1, nextScreens)
    }
}
