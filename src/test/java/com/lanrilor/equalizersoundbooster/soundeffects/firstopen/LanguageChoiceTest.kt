/*
 * Checks that a language chosen during first open is kept in preferences and applied when a screen
 * built on BaseActivity2 is created. It also checks that a VslLanguageItem survives a Parcel round
 * trip with and without a flag. ProbeSettings gets its state pointed at the vsl_template4_prefs
 * file before use, and ProbeActivity hands those settings to BaseActivity2. On creation, the
 * stored language reaches both the screen's resources and the process default locale.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.firstopen

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import com.lanrilor.equalizersoundbooster.soundeffects.BaseActivity2
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase
import com.lanrilor.equalizersoundbooster.soundeffects.VslLanguageItem
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** First-open settings as AppInitializer gives them their preferences. */
object ProbeSettings : SettingsBase()

/** A first-open screen; the real ones need the app's start, which doesn't compile yet. */
class ProbeActivity : BaseActivity2() {
    /**
     * BaseActivity2 reads its stored language through these settings.
     */
    override val settings: SettingsBase get() = ProbeSettings
    override val layoutId: Int get() = R.layout.activity_onboarding
    override fun initViews(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the base class builds the
        // layout.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageChoiceTest {
    /**
     * Captured when the test object is created, before any screen changes the default.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        // Creating the screen changes the default locale for the whole process, so it is restored
        // for later tests.
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun chosenLanguageIsSavedAndAppliedToTheNextScreen() {
        // The state must be set before any language is stored or read.
        ProbeSettings.state = RuntimeEnvironment.getApplication()
            .getSharedPreferences("vsl_template4_prefs", Context.MODE_PRIVATE)
        ProbeSettings.setSelectedLanguage("pt-BR")

        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()

        assertEquals("pt-BR", ProbeSettings.getSelectedLanguage())
        // The tag pt-BR becomes language pt with region BR, in both the resources and the default
        // locale.
        assertEquals(Locale("pt", "BR"), activity.resources.configuration.locales[0])
        assertEquals(Locale("pt", "BR"), Locale.getDefault())
    }

    @Test
    fun selectedLanguageTravelsToTheNextScreenWithOrWithoutAFlag() {
        // One item has a flag value and the other has null, so a missing flag must also come back
        // as null.
        for (item in listOf(VslLanguageItem("Français", 7, "fr"), VslLanguageItem("English", null, "en"))) {
            val parcel = Parcel.obtain()
            item.writeToParcel(parcel, 0)
            // Rewinds the parcel so reading starts at the first written byte.
            parcel.setDataPosition(0)
            // Equality means every field, including the flag, was written and read back in the
            // same order.
            assertEquals(item, VslLanguageItem.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
