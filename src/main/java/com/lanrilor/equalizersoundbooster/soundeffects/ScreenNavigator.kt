/*
 * Decides which first-open screen follows the splash's full-screen native ad and starts it with
 * the splash's extras. The preferences from AppContextHolder.preloadVariant choose between three
 * outcomes: the language flow, onboarding, or a direct hand-over through
 * AppInitializer.dispatchEvent. While the language screen is due, the first preload key that holds
 * a loaded native ad picks which of four language activities opens. Callers use the shared
 * instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language12Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language13Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity

/**
 * Opens the screen that follows the splash's full-screen native ad, as the launcher does after its
 * own ad: the language screen while it is due (its variant picked by the preloaded language ad, as
 * in LauncherActivity.openLanguageScreen), else onboarding, else the first-open hand-over to the
 * main screen.
 */
class ScreenNavigator {
    fun openNext(activity: Activity, extras: Bundle?) {
        val settings = AppContextHolder.preloadVariant.getInstance()
        val preloads = PreloadManager.getInstance()
        // The two branches for when the language screen is not due come first, so the preload keys
        // are checked only when it is due. If no key has an ad, the fourth language variant opens.
        val next = when {
            !settings.shouldShowLfoScreen() && settings.shouldShowOnboarding() -> VslTemplate4OnboardingActivity::class.java
            // This branch returns from openNext at once, so the startActivity below is skipped.
            !settings.shouldShowLfoScreen() -> return AppInitializer.dispatchEvent(activity, extras)
            preloads.getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR").isNotEmpty() -> VslTemplate4Language11Activity::class.java
            preloads.getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1").isNotEmpty() -> VslTemplate4Language12Activity::class.java
            preloads.getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2").isNotEmpty() -> VslTemplate4Language13Activity::class.java
            else -> VslTemplate4Language14Activity::class.java
        }
        // With null extras, the next screen starts without any extras.
        activity.startActivity(Intent(activity, next).apply { if (extras != null) putExtras(extras) })
    }

    companion object {
        @JvmField
        val instance = ScreenNavigator()
    }
}
