package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.viewpager2.widget.ViewPager2
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity

/**
 * Pager page changes; kind 2 is the settings' permission cards: the shown card becomes the current
 * index and its dot the selected one.
 */
class PageSelectedCallback(val activity: SettingActivity, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentIndex = position
        val dots = activity.indicatorContainer
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).setBackgroundResource(
                if (i == position) R.drawable.shape_permission_dot_selected else R.drawable.shape_permission_dot
            )
        }
    }
}
