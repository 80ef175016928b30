/*
 * Sets each tab's title from its position when a TabLayoutMediator attaches the tabs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles of the main screen's tabs, in MusicPagerAdapter's page order.
 */
class TabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only position 0 gets the volume title; any other position, for example 1, gets the
        // equalizer title.
        tab.setText(if (position == 0) R.string.tab_volume else R.string.tab_equalizer)
    }
}
