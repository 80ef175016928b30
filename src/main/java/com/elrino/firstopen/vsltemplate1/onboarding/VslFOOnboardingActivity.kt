/*
 * Builds the onboarding pager from the onboarding config list and finishes the flow when the pages
 * are done. Each list entry becomes either a native-ad page or a full-screen ad page. The config
 * is created lazily by the factory and cast to OnboardingConfigList, and it is forced when
 * layoutId is read. initViews checks that both required views exist before the base setup runs,
 * then binds the dots indicator to the pager. onPagesReady logs an event, marks onboarding as
 * shown and dispatches the launch extras together with the selected language.
 */
package com.elrino.firstopen.vsltemplate1.onboarding

import androidx.core.os.bundleOf
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageItem
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigAwareInitializer
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadVariant
import com.lanrilor.equalizersoundbooster.soundeffects.LazyServiceFactory
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFragment
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFullScreen
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingViewPagerItem
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeAdFragment
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase

class VslFOOnboardingActivity : OnboardingActivity() {
    /**
     * The lazy delegate runs the factory and the cast only once, so every later read shares one
     * config instance; a wrong type fails with ClassCastException on first access.
     */
    val onboardingConfig: Lazy<OnboardingConfigList> =
        lazy { LazyServiceFactory(20)() as OnboardingConfigList }

    /**
     * Reading the lazy value here makes the factory and cast run whenever the layout id is read,
     * rather than first inside createPageItems.
     */
    override val layoutId: Int get() {
        // Initializes the lazy onboarding config
        onboardingConfig.value
        return R.layout.activity_onboarding
    }

    override val settings: SettingsBase get() {
        return AppContextHolder.preloadKeyChecker.getInstance()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // require throws IllegalArgumentException with this message, so a layout missing either id
        // fails with a clear message before the base class touches the views.
        require(findViewById<ViewPager?>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<DotsIndicator?>(R.id.indicatorPageOnboarding) != null) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }

        super.initViews(savedInstanceState)

        // The binding happens after the base setup. getViewPager and getIndicator look the views
        // up by id on each call.
        getIndicator().setViewPager(getViewPager())
    }

    /**
     * Each page's id equals its list index. For example, [AdPageItem, OnboardingAdFullScreen]
     * gives page 0 as a native fragment whose config comes from createAdRequest(0, …), and page 1
     * as a full-screen fragment with a null config and helper. Any other type throws
     * IllegalStateException and no list is returned.
     */
    override fun createPageItems(): ArrayList<OnboardingViewPagerItem> {
        val flowConfig = onboardingConfig.value
        return ArrayList<OnboardingViewPagerItem>(flowConfig.listOnboarding.count()).also { list ->
            flowConfig.listOnboarding.forEachIndexed { index, screenType ->
                when (screenType) {
                    is AdPageItem -> {
                        val nativeConfig = CloseableUtils
                            .createAdRequest(index, PreloadVariant.getLayoutId(index), screenType.nativeAd.nativeAdIds)
                    
                        list += OnboardingViewPagerItem(
                            fragment = OnboardingNativeAdFragment().apply {
                                // bundleOf only accepts values that Bundle can store, such as
                                // Parcelable or Serializable, so each screen item must be one of
                                // these or bundleOf throws.
                                arguments = bundleOf("ARG_SCREEN_TYPE" to screenType)
                            },
                            pageId = index.toLong(),
                            nativeConfig = nativeConfig,
                            nativeAdHelper = createNativeAdHelper(nativeConfig)
                        )
                    
                    }

                    is OnboardingAdFullScreen -> {
                        list += OnboardingViewPagerItem(
                            fragment = OnboardingAdFragment().apply {
                                arguments = bundleOf("ARG_SCREEN_TYPE" to screenType)
                            },
                            pageId = index.toLong(),
                            nativeConfig = null,
                            nativeAdHelper = null
                        )
                    }

                    else -> error("No type declare for ${screenType::class.java.simpleName}")
                }
            }
        }
    }

    override fun onPagesReady() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_ob_flow", null)
        with(AppContextHolder.preloadKeyChecker.getInstance()) {
            markOnboardingShown()

            // Starts from the launching intent's extras, or an empty bundle, so earlier extras are
            // passed on along with the language code.
            val bundle = intent.extras ?: bundleOf()
            bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", getSelectedLanguage())

            // The qualified this is needed because inside with, plain this is the settings
            // instance and not the activity.
            ConfigAwareInitializer.dispatchEvent(this@VslFOOnboardingActivity, bundle)
        }
    }

    override fun getViewPager(): ViewPager {
        return findViewById(R.id.viewPagerOnboarding)
    }

    fun getIndicator(): DotsIndicator {
        return findViewById(R.id.indicatorPageOnboarding)
    }
}
