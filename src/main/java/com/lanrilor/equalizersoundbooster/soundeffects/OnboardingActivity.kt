/*
 * Hosts onboarding pages in a ViewPager. initViews builds the pager adapter from the subclass's
 * page items and selects the first page. goToNextPage moves forward one page, or on the last page
 * leaves through a full-screen native screen or an interstitial. Pages call createNativeAdHelper
 * and indexOfPage to set up ads and find their position, and both need the lateinit adapter that
 * initViews sets.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity

abstract class OnboardingActivity : BaseActivity2(), OnboardingHost {

    lateinit var pagerAdapter: OnboardingPagerAdapter

    abstract fun getViewPager(): ViewPager
    abstract fun createPageItems(): ArrayList<OnboardingViewPagerItem>

    override fun initViews(bundle: Bundle?) {
        pagerAdapter = OnboardingPagerAdapter(
            fragmentManager = supportFragmentManager,
            pages = createPageItems(),
            hostActivity = this
        )

        val viewPager = getViewPager()
        pagerAdapter.viewPager = viewPager

        val pageItems = pagerAdapter.pages
        val fragments = pageItems.map { it.fragment }
        // compareAndSet changes only flags that are still false, so a fragment that is already
        // marked stays as it is.
        fragments.forEach { fragment ->
            fragment.isInPager.compareAndSet(false, true)
        }

        viewPager.addOnPageChangeListener(pagerAdapter.pageChangeListener)
        viewPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every page alive, so no page is rebuilt while
        // the user swipes.
        viewPager.offscreenPageLimit = pageItems.size

        // With no pages, nothing is selected and currentPosition is not written.
        if (pageItems.size > 0) {
            viewPager.setCurrentItem(0, false)
            pageItems.getOrNull(0)?.fragment?.onPageSelected(isFirstTime = true)
            pagerAdapter.currentPosition = 0
        }
    }

    override fun goToNextPage() {
        val vp = getViewPager()
        val currentIndex = vp.currentItem

        if (pagerAdapter.pages.lastIndex == currentIndex) {
            // Full screen is chosen only when either preload key holds a ready ad and the
            // onboarding native flag is stored true.
            val shouldShowFullScreen =
                (PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isNotEmpty() ||
                        PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1").isNotEmpty()
                        ) &&
                        DefaultsHolder.DEFAULT.getStoredBoolean(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG)

            if (shouldShowFullScreen) {
                val intent = Intent(this, VslNativeFullScrReuseActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Otherwise a lambda running ActionDispatcher(this, 9) is passed as the follow-up,
                // together with the stored launcher flag.
                AdActionHelper.ZERO.showInterstitialIfReady(
                    this,
                    DefaultsHolder.DEFAULT.getStoredBoolean(FlagKeys.LAUNCHER_AD_UNIT),
                    { ActionDispatcher(this, 9)() }
                )
            }
        } else {
            vp.setCurrentItem(getViewPager().getCurrentItem() + 1)
        }
    }

    internal fun createNativeAdHelper(config: NativeConfig): NativeAdHelper {
        val nativeAdHelper: NativeAdHelper =
            AdIntegrationUtil.createAdHelper(this, config)!!
        nativeAdHelper.updatePreloadKey(
            preloadKey = config.preloadKey,
            reloadIfFailed = config.isHighPriority
        )
        nativeAdHelper.option = NativeOption(layoutSize = 1, isDisableAutoSwipe = false, isHideMedia = false)

        return nativeAdHelper
    }

    // Fails when the page is not part of this onboarding.
    internal fun indexOfPage(children: OnboardingPage): Int {
        return pagerAdapter.pages
            .indexOfFirst { it.fragment.isPage(children) }
            .takeIf { it != -1 }!!
    }

    abstract fun onPagesReady()
}
