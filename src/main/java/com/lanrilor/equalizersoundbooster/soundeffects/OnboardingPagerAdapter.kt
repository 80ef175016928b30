/*
 * Serves a fixed list of ready-made page fragments to a ViewPager and holds the pager, the current
 * position and the change listener as public state for the screen.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The onboarding pages in the order the screen built them; [pageChangeListener] tells the page
 * being left and the page being shown.
 */
class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    @JvmField val pages: List<OnboardingViewPagerItem>,
    val hostActivity: OnboardingActivity,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var viewPager: ViewPager? = null

    @JvmField
    var currentPosition = 0

    val pageChangeListener = PageChangeListener(this, 0)

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].fragment

    /**
     * FragmentPagerAdapter tags each fragment with this id and reattaches the fragment it finds
     * under that tag, so every page needs its own pageId.
     */
    override fun getItemId(position: Int): Long = pages[position].pageId
}
