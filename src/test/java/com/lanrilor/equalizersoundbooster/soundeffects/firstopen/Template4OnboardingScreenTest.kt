/*
 * Runs the launcher first so the app's config exists, then switches off the second onboarding page
 * in the saved remote settings before opening template 4's onboarding. It checks that the pager
 * holds only the three remaining pages. It also checks that moving past the last page opens the
 * main screen and finishes the onboarding.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.firstopen

import android.content.Intent
import android.os.Looper
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.google.android.gms.ads.TestMode
import com.lanrilor.equalizersoundbooster.soundeffects.DefaultsHolder
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lanrilor.equalizersoundbooster.soundeffects.nextScreen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Template 4's onboarding, opened after the launcher has built the app's config. */
@RunWith(RobolectricTestRunner::class)
class Template4OnboardingScreenTest {

    @Test
    fun showsTheEnabledPagesAndItsEndOpensTheNextScreen() {
        TestMode.failLoads = true
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // The launcher's own next screen is taken off here, so the check at the end sees what the
        // onboarding started rather than the launcher.
        nextScreen()
        // remote config turned the second page off
        DefaultsHolder.DEFAULT.preferences.edit().putBoolean("enable_onb2_screen", false).commit()

        val activity = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.getViewPager()
        assertEquals(
            listOf("Template4OnboardingFragment", "OnboardingFragment", "ScreenArgsFragmentF"),
            activity.pagerAdapter.pages.map { it.fragment.javaClass.simpleName }
        )
        assertEquals(3, pager.adapter!!.count)

        // Three moves from page 0: two reach pages 1 and 2, and the third runs off the end. The
        // looper is idled after each so any work a move posts runs before the next one.
        repeat(3) { activity.goToNextPage(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(activity.isFinishing)
    }
}
