/*
 * Turns the remote onboarding config into pager pages and finishes the flow once the base activity
 * reports them ready. The config is read once through screenLazy and shared by layoutId and
 * createPageItems. Ad entries get a native ad request and a preload helper, and full-screen
 * entries get neither. onPagesReady logs completion, stores the shown flag and hands the launch
 * extras plus the selected language to AppStartupHook.dispatchEvent.
 */
package com.elrino.firstopen.vsltemplate2.onboarding

import androidx.core.os.bundleOf
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageItem
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppConstants
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AppStartupHook
import com.lanrilor.equalizersoundbooster.soundeffects.FullScreenAdOnboardingFragment
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFullScreen
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingViewPagerItem
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenArgsFragmentB
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase

class VslTemplate2OnboardingActivity : OnboardingActivity() {

    @JvmField
    val screenLazy = lazy { AppStartupHook.getConfig().onboardingConfig }

    override val layoutId: Int
        get() {
            // Reading the value here loads the config as soon as the base asks for the layout,
            // before any page is built.
            screenLazy.value
            return R.layout.activity_onboarding
        }

    override val settings: SettingsBase
        get() = AppContextHolder.featureExtractor.getInstance()

    override fun initViews(fragmentIntent: Bundle?) {
        // Both checks throw IllegalArgumentException with the layout hint before super.initViews
        // can reach a missing view.
        require(findViewById<ViewPager>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<DotsIndicator>(R.id.indicatorPageOnboarding) != null) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.initViews(fragmentIntent)
        getDotsIndicator().setViewPager(getViewPager())
    }

    /**
     * Each entry's list index serves as both its item id and its ad position. For the entry at
     * index 2, the page id is 2L and the request is createAdRequest(2, resolveFlag(2), ids). An
     * empty list gives no pages, and any other entry type stops the whole build with
     * IllegalStateException.
     */
    override fun createPageItems(): ArrayList<OnboardingViewPagerItem> {
        val items = screenLazy.value.listOnboarding
        return ArrayList(items.mapIndexed { obPosition, it ->
            when (it) {
                is AdPageItem -> {
                    val adRequest = CloseableUtils.createAdRequest(
                        obPosition,
                        AppConstants.resolveFlag(obPosition),
                        it.nativeAd.nativeAdIds
                    )
                    val fragment =
                        ScreenArgsFragmentB().apply {
                            arguments = bundleOf(
                                "ARG_SCREEN_TYPE" to it
                            )
                        }
                    val preloadHelper = createNativeAdHelper(adRequest)
                    OnboardingViewPagerItem(
                        fragment, obPosition.toLong(),
                        adRequest,
                        preloadHelper
                    )
                }

                is OnboardingAdFullScreen -> {
                    val fragment = FullScreenAdOnboardingFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to it
                        )
                    }
                    OnboardingViewPagerItem(fragment, obPosition.toLong(), null, null)
                }

                else -> {
                    error("No type declare for ${it::class.java.simpleName}")
                }
            }
        }
        )
    }

    /**
     * Logging is skipped when firebaseAnalytics is null, and the onboarding flag is stored before
     * the event is dispatched.
     */
    override fun onPagesReady() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_ob_flow", null)
        val service = this
        service.settings.markOnboardingShown()
        // Missing extras fall back to an empty bundle, and putString replaces any earlier value
        // under the language key.
        val arg = (intent.extras ?: bundleOf()).apply {
            putString(
                "ARG_KEY_SELECTED_LANGUAGE_CODE",
                service.settings.getSelectedLanguage()
            )
        }
        AppStartupHook.dispatchEvent(
            this, arg
        )
    }

    override fun getViewPager(): ViewPager = findViewById(R.id.viewPagerOnboarding)
    fun getDotsIndicator(): DotsIndicator = findViewById(R.id.indicatorPageOnboarding)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
