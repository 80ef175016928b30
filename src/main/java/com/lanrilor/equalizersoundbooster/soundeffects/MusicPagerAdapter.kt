/*
 * Gives a ViewPager2 a fixed two pages and makes a new fragment whenever one is asked for.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The main screen's two pages: the volume and loudness page, then the equalizer page.
 */
class MusicPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 gets the equalizer page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) HomeFragment() else EqualizerFragment()
}
