/*
 * Checks when an ActivityAdLoader tied to a resumed ComponentActivity may load ads. The AdConfig
 * stub always allows and enables ads, so the purchase flag and connectivity are the only inputs
 * that vary. isAdsAllowed turns false for a buyer, and isReadyToLoad also needs an active network.
 * The loader's lifecycleState follows the activity to ON_RESUME.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.ads

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityAdLoader
import com.lanrilor.equalizersoundbooster.soundeffects.AdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityAdLoaderTest {

    private val config = object : AdConfig {
        override fun isAllowed() = true
        override fun isEnabled() = true
    }

    private fun loader(): ActivityAdLoader {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return object : ActivityAdLoader(activity, activity, config) {}
    }

    /**
     * Runs before and after each test, because the PurchaseManager singleton's flag would
     * otherwise leak between tests.
     */
    @Before
    @After
    fun notPurchased() {
        PurchaseManager.getInstance().isPurchased = false
    }

    @Test
    fun loaderFollowsItsScreenAndIsReadyOnline() {
        val loader = loader()
        // setup drives the activity to resumed, and the loader's state has already followed it.
        assertEquals(Lifecycle.Event.ON_RESUME, loader.lifecycleState.value)
        assertTrue(loader.isReadyToLoad())
    }

    @Test
    fun buyerGetsNoAd() {
        val loader = loader()
        // The flag is set after the loader exists and still takes effect, so it is read at call
        // time.
        PurchaseManager.getInstance().isPurchased = true
        assertFalse(loader.isAdsAllowed())
        assertFalse(loader.isReadyToLoad())
    }

    @Test
    fun offlineLoaderIsNotReady() {
        val loader = loader()
        val connectivity = loader.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, ads stay allowed but the loader is not ready to load.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue(loader.isAdsAllowed())
        assertFalse(loader.isReadyToLoad())
    }
}
