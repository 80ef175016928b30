/*
 * Starts the app through its launcher intent and follows each screen it opens, asserting which
 * activity comes next. It covers first open with and without ads, a buyer's first open, the splash
 * banner, a returning user, and MainActivity's permission handling. open() builds every screen
 * through Robolectric and saves it as a PNG. Exceptions that escape on any thread are collected
 * and fail the test afterwards. Ad loading is switched per test through TestMode.failLoads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.google.android.gms.ads.TestMode
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as a launcher starts it: MyApplication, then LauncherActivity and each screen it
 * opens. Each screen is saved as a PNG under target/screens (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * The cast holds only while the manifest's application class is MyApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    // An exception that escapes on a thread (as a failed coroutine's does on the main thread) fails the test
    private val escaped = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // Collected here instead of lost, so noneEscaped can fail the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped += e }
        // a new process: no native ad preloaded by an earlier test
        PreloadManager.getInstance().queues.clear()
    }

    @After
    fun noneEscaped() {
        // Reset before asserting, so a failing test does not leave this handler for the next one.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Comparing with an empty list makes a failure print the escaped exceptions.
        assertEquals(emptyList<Throwable>(), escaped)
    }

    /**
     * Creates, starts, resumes and shows the activity named in the intent, then draws its window
     * to target/screens. The file is named by screen, or else by the class's simple name, and is
     * overwritten on each run.
     */
    private fun open(intent: Intent, screen: String? = null): Activity {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val view = activity.window.decorView
        // createBitmap rejects a width or height of 0, which a window can have before layout.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/${screen ?: activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity
    }

    /**
     * The same intent a home screen launcher sends.
     */
    private fun launch() = open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LauncherActivity::class.java.name))

    /** The first open from the language screen: its Next, each onboarding page's Next, then MainActivity. */
    private fun languageAndOnboardingToMain(language: Intent) {
        // The class name is the failure message, so a wrong screen names itself.
        assertTrue(language.component!!.className, BaseNativeLfoActivity::class.java.isAssignableFrom(Class.forName(language.component!!.className)))
        open(language).findViewById<View>(R.id.buttonLanguageNext)!!.performClick()

        val onboarding = nextScreen()
        assertEquals(VslTemplate4OnboardingActivity::class.java.name, onboarding.component!!.className)
        val pager = open(onboarding).findViewById<ViewPager>(R.id.viewPagerOnboarding)!!
        // One Next tap per onboarding page.
        repeat(pager.adapter!!.count) {
            // the Next button of the page on screen (ViewPager lays page i out at i * width)
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
            page.findViewById<View>(R.id.btnNextOnboarding)!!.performClick()
            // Lets the page change finish before the next page is looked up.
            shadowOf(Looper.getMainLooper()).idle()
        }
        var main = nextScreen()
        // with an onboarding full-screen ad preloaded, its screen comes first and its Skip leads on
        if (main.component!!.className == VslNativeFullScrReuseActivity::class.java.name) {
            open(main).findViewById<View>(R.id.txtSkipAd)!!.performClick()
            main = nextScreen()
        }
        // Every first-open path must end in MainActivity.
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        open(main)
    }

    @Test
    fun firstOpenGoesThroughLanguageAndOnboardingToMain() {
        // No splash ad (the ad stand-in fails its loads), so the launcher goes on to the first-open screens
        TestMode.failLoads = true
        launch()
        languageAndOnboardingToMain(nextScreen())
    }

    @Test
    fun firstOpenWithAdsShowsTheSplashAdWhoseSkipLeadsToLanguageAndOnboarding() {
        // With ad loads succeeding, the splash ad screen comes first.
        TestMode.failLoads = false
        launch()
        val splashAd = nextScreen()
        assertEquals(VslNativeSplashFullScrActivity::class.java.name, splashAd.component!!.className)
        open(splashAd).findViewById<View>(R.id.txtSkipAd)!!.performClick()
        languageAndOnboardingToMain(nextScreen())
    }

    @Test
    fun buyersFirstOpenReachesMain() {
        TestMode.failLoads = false
        // a lifetime product the paywall sells, which the store reports as bought
        app.getSharedPreferences("vsl_billing_remote_config", 0).edit()
            .putString("paywall_config", """{"packages":{"lifetime":{"lifetime_id":"vip_lifetime"}}}""").commit()
        // The store reports "vip_lifetime" as an in-app purchase already bought.
        BillingClient.setPurchasedForTest("vip_lifetime", "inapp")
        // The finally block clears the purchase and the flag, so later tests start unpaid even if
        // this one fails.
        try {
            launch()
            languageAndOnboardingToMain(nextScreen())
            // The purchase is recognised during the start, with no tap on the paywall.
            assertTrue(PurchaseManager.getInstance().isPurchased)
        } finally {
            BillingClient.clearPurchasesForTest()
            PurchaseManager.getInstance().isPurchased = false
        }
    }

    @Test
    fun startWithTheSplashBannerReachesTheNextScreen() {
        TestMode.failLoads = false
        // Even with the banner flag on, the next screen is still the splash full-screen ad.
        DefaultsHolder.DEFAULT.preferences.edit().putBoolean("show_banner", true).commit()
        launch()
        assertEquals(VslNativeSplashFullScrActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun returningUserGoesFromLauncherToMain() {
        TestMode.failLoads = true
        // what the end of the first open leaves: language chosen, onboarding shown
        AppContextHolder.preloadVariant.getInstance().getPreferences().edit()
            .putBoolean("ARG_KEY_SHOW_LFO", true).putBoolean("ARG_KEY_SHOW_ONBOARDING", false).commit()
        launch()
        // With the language chosen and onboarding done, the launcher goes straight to
        // MainActivity.
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun mainActivityWithRecordAudioSetsUpItsTabsAndWithoutAsksForIt() {
        val main = Intent(app, MainActivity::class.java)
        val denied = open(main)
        // Without RECORD_AUDIO, MainActivity asks for it and does not set up its pager.
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(denied).lastRequestedPermission.requestedPermissions[0])
        assertNull(denied.findViewById<ViewPager2>(R.id.main_view_pager)?.adapter)

        // Notifications are granted too, so MainActivity has nothing left to request.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
        // A separate screen name keeps this PNG from overwriting the first one.
        val granted = open(main, "MainActivity-RecordAudioGranted")
        assertNull(shadowOf(granted).lastRequestedPermission)
        assertNotNull(granted.findViewById<ViewPager2>(R.id.main_view_pager)!!.adapter)
    }

    @Test
    fun aCancelledNotificationRequestLeavesMainActivitySetUp() {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        val main = open(Intent(app, MainActivity::class.java))
        // a cancelled request answers with empty arrays
        main.onRequestPermissionsResult(101, arrayOf(), IntArray(0))
        // The pager set up with RECORD_AUDIO stays in place after the empty answer to request code
        // 101.
        assertNotNull(main.findViewById<ViewPager2>(R.id.main_view_pager)!!.adapter)
    }
}
