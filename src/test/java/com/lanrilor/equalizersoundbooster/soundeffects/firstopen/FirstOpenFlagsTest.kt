/*
 * Checks the first-open feature flags in DefaultsHolder.DEFAULT and the native-ad layout variant
 * read by Template2Languages; setUp gives both objects the application before anything is read.
 * The onboarding flags start on. savePreference with a remote config that has no value for a key
 * keeps the value already stored, so a stored false turns one page off and leaves the others on.
 * loadFirstVariant maps a stored name to a LayoutVariant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.firstopen

import com.lanrilor.equalizersoundbooster.soundeffects.DefaultsHolder
import com.lanrilor.equalizersoundbooster.soundeffects.EnableOnb3ScreenFlag
import com.lanrilor.equalizersoundbooster.soundeffects.FlagKey
import com.lanrilor.equalizersoundbooster.soundeffects.FlagPreloadOb1
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutVariant
import com.lanrilor.equalizersoundbooster.soundeffects.ObFullScreenFeatureFlag
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigInstance
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirstOpenFlagsTest {

    @Before
    fun setUp() {
        // As AppInitializer.initApplication does for its template.
        DefaultsHolder.DEFAULT.application = RuntimeEnvironment.getApplication()
        Template2Languages.application = RuntimeEnvironment.getApplication()
    }

    @Test
    fun onboardingPagesAreOnUntilRemoteConfigTurnsOneOff() {
        val flags = DefaultsHolder.DEFAULT
        assertTrue(flags.isEnabled(FlagPreloadOb1.INSTANCE))
        assertTrue(flags.isEnabled(ObFullScreenFeatureFlag.FLAG))

        // What remote config sent last time stays when this fetch brings nothing for the key.
        flags.preferences.edit().putBoolean("enable_onb2_screen", false).commit()
        flags.savePreference(RemoteConfigInstance.getInstance(), ObFullScreenFeatureFlag.FLAG)

        // Only the flag stored under enable_onb2_screen turns off; the other flags keep their
        // default of true.
        assertFalse(flags.isEnabled(ObFullScreenFeatureFlag.FLAG))
        assertTrue(flags.isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN))
        assertTrue(flags.isEnabled(FlagKey.INSTANCE))
    }

    @Test
    fun languageAdLayoutFallsBackToTheFlagDefaultForAnUnknownValue() {
        val prefs = Template2Languages.preferences
        prefs.edit().putString("layout_native_ads_language_2", "layout_2").commit()
        // The stored name layout_2 maps to its own variant.
        assertEquals(LayoutVariant.LAYOUT_2, Template2Languages.loadFirstVariant())

        prefs.edit().putString("layout_native_ads_language_2", "layout_9").commit()
        // layout_9 matches no variant, so the flag's default, LAYOUT_1, is returned.
        assertEquals(LayoutVariant.LAYOUT_1, Template2Languages.loadFirstVariant())
    }
}
