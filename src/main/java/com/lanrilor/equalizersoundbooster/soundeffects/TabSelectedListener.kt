/*
 * Forwards tab selection to the main activity's animation; unselecting and reselecting do nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.material.tabs.TabLayout
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

/**
 * Gives the tab the user picks the main screen's small pop animation.
 */
class TabSelectedListener(val activity: MainActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Animates the picked tab's own view, so tapping the tab that is already selected does not
        // animate it again.
        activity.animateTab(tab.view)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
