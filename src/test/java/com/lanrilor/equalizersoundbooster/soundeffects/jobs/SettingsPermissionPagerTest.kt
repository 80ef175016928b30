/*
 * Checks that the settings screen's permission card pager and its dot row stay in step. Each dot's
 * background is read back by the drawable resource it was made from, and turning to card 1 moves
 * the selected drawable from dot 0 to dot 1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.jobs

import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsPermissionPagerTest {
    private fun dotRes(activity: SettingActivity, index: Int) =
        shadowOf(activity.indicatorContainer.getChildAt(index).background).createdFromResId

    @Test
    fun turningThePermissionCardMovesTheSelectedDot() {
        // Nothing is granted on a fresh start: a card and a dot for each permission still missing.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(activity.indicatorContainer.childCount >= 2)
        assertEquals(R.drawable.shape_permission_dot_selected, dotRes(activity, 0))

        // Without smooth scrolling the page changes at once, and idling then runs the page
        // callback that repaints the dots.
        activity.permissionPager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()

        assertEquals(R.drawable.shape_permission_dot, dotRes(activity, 0))
        assertEquals(R.drawable.shape_permission_dot_selected, dotRes(activity, 1))
    }
}
