/*
 * Seeds the default preferences file (the package name plus _preferences) with a purpose string.
 * It then passes the helper's started value, the activity and one ThemeClickListener to
 * handleConsentResult twice. The listener wraps the ConsentTarget, and the recorded list shows how
 * many times, and with what value, the target was told.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import com.lanrilor.equalizersoundbooster.soundeffects.ConsentHelper
import com.lanrilor.equalizersoundbooster.soundeffects.ConsentTarget
import com.lanrilor.equalizersoundbooster.soundeffects.ThemeClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentResultTest {

    /** The consent result reaches its target once; a first stored purpose other than '1' forbids personalized ads. */
    @Test
    fun consentResultIsAppliedOnceFromTheFirstPurpose() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString("IABTCF_PurposeConsents", "0111").commit()
        val results = mutableListOf<Boolean>()
        val target = object : ConsentTarget {
            override fun onConsentResult(canShowPersonalizedAds: Boolean) {
                results += canShowPersonalizedAds
            }
        }
        val helper = ConsentHelper(activity)
        val listener = ThemeClickListener(target, 0)

        ConsentHelper.handleConsentResult(helper.started, activity, listener)
        // The same listener is passed again; the second call must not reach the target.
        ConsentHelper.handleConsentResult(helper.started, activity, listener)

        assertEquals(listOf(false), results)
    }
}
