/*
 * Drives template 4's first language screen under Robolectric, starting from the launcher and
 * using the intent it hands on as the screen's launch intent. Each test sets TestMode.failLoads
 * before launch and idles the main looper so queued work settles. It then reads the screen's
 * uiState, its list rows or the next intent. Together the tests cover the order shown on a German
 * device, the choice saved on Next, a new pick replacing an older one passed in, and which ad key
 * is preloaded for the second screen.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.firstopen

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.google.android.gms.ads.TestMode
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.DefaultsHolder
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageItem
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadManager
import com.lanrilor.equalizersoundbooster.soundeffects.VslLanguageItem
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lanrilor.equalizersoundbooster.soundeffects.nextScreen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Template 4's first language screen, reached from the launcher as on a first open. */
@RunWith(RobolectricTestRunner::class)
class Template4LanguageScreenTest {

    /**
     * With a German device and no item passed in, the device language sits third and the first row
     * is the default choice.
     */
    @Test
    @Config(qualifiers = "de")
    fun deviceLanguageStandsThirdAndTheChoiceIsSavedOnNext() {
        TestMode.failLoads = true
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val languageIntent = nextScreen()
        assertEquals(VslTemplate4Language14Activity::class.java.name, languageIntent.component!!.className)
        val activity = Robolectric.buildActivity(VslTemplate4Language14Activity::class.java, languageIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.uiState.value.listLanguage.map { it.languageCode }
        // Only the first four codes are checked: French, then English as en-US, then the device's
        // de ahead of hi.
        assertEquals(listOf("fr", "en-US", "de", "hi"), list.take(4))
        // With no ARG_LFO_ITEM in the intent, the selection falls back to the first row.
        assertEquals("fr", activity.uiState.value.languageSelected!!.languageCode)
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)!!
        // The adapter must hold exactly the list's rows, with no extra items.
        assertEquals(list.size, rv.adapter!!.itemCount)

        // Position 2 is the de row checked above; idling lets the pick reach state before Next is
        // pressed.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.buttonLanguageNext)!!.performClick()

        assertEquals(VslTemplate4OnboardingActivity::class.java.name, nextScreen().component!!.className)
        // Next must have stored the pick in the preloadVariant settings instance, where it is read
        // back.
        assertEquals("de", AppContextHolder.preloadVariant.getInstance().getSelectedLanguage())
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "de")
    fun aNewChoiceReachesTheSecondLanguageScreenOverAnOlderOne() {
        TestMode.failLoads = true
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // English is passed in as an earlier choice; the pick below must replace it in what is
        // handed on.
        val languageIntent = nextScreen().putExtra("ARG_LFO_ITEM", VslLanguageItem("English", null, "en-US"))
        val activity = Robolectric.buildActivity(VslTemplate4Language14Activity::class.java, languageIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)!!
            .findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // No Next click is made, so tapping a row by itself must start the next screen.
        assertEquals("de", nextScreen().getParcelableExtra<LanguageItem>("ARG_LFO_ITEM")!!.languageCode)
    }

    @Test
    fun withOnlyTheAllPriceFlagOnTheSecondScreensAllPriceAdIsPreloaded() {
        TestMode.failLoads = true
        // The high-floor flag is turned off in the shared defaults before launch, so the screen
        // sees it off when deciding what to preload.
        DefaultsHolder.DEFAULT.preferences.edit().putBoolean("show_202_lfo2_n_native_high", false).commit()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val languageIntent = nextScreen()
        // Queues are cleared after the launcher ran, so the checks below see only what the
        // language screen queued.
        PreloadManager.getInstance().queues.clear()
        Robolectric.buildActivity(VslTemplate4Language14Activity::class.java, languageIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(PreloadManager.getInstance().hasEntry("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"))
        assertFalse(PreloadManager.getInstance().hasEntry("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2"))
    }
}
