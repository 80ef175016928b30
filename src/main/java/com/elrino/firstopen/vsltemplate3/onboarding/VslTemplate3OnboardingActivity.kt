/*
 * Hosts the onboarding pager and builds one page for each entry of a config list created lazily by
 * LazyServiceFactory. Reading layoutId forces that list to be created, and initViews checks the
 * two required views and binds the dots indicator to the pager. createPageItems maps each entry to
 * an ad page or a text page. Only the ad page at index 0 gets a native config built from preloaded
 * OB1 floor keys, toggles and the all-price config; later ad pages use CloseableUtils. When the
 * base class reports the pages done, onPagesReady marks onboarding as shown and hands navigation
 * to OnboardingNavigator.
 */
package com.elrino.firstopen.vsltemplate3.onboarding

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageFragment
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageItem
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import com.lanrilor.equalizersoundbooster.soundeffects.LazyServiceFactory
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFullScreen
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList
import com.lanrilor.equalizersoundbooster.soundeffects.Show301Onb1NativeHighFlag
import com.lanrilor.equalizersoundbooster.soundeffects.Show301Onb1NativeHigh1Flag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingFlagTwo
import com.lanrilor.equalizersoundbooster.soundeffects.Show301Onb1NativeFlag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNavigator
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingViewPagerItem
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadVariant
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadManager
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate4Object
import com.lanrilor.equalizersoundbooster.soundeffects.TextPageFragment

/**
 * Onboarding flow host composed of multiple fragments.
 */
class VslTemplate3OnboardingActivity :
    OnboardingActivity() {

    /**
     * Holds the onboarding config list; both layoutId and createPageItems cast its value to
     * OnboardingConfigList.
     */
    @JvmField
    val onboardingItemsLazy = lazy(LazyServiceFactory(29))

    override val layoutId: Int get() {
        // Reading the value triggers the lazy initialization, so the list exists at the latest
        // once the layout id is requested. A value of another type would throw ClassCastException
        // here.
        onboardingItemsLazy.value as OnboardingConfigList
        return R.layout.activity_onboarding
    }

    /**
     * The settings object is fetched through getInstance on every access rather than kept in a
     * field.
     */
    override val settings: SettingsBase get() =
        AppContextHolder.appConstants.getInstance()

    override fun getViewPager(): ViewPager =
        findViewById(R.id.viewPagerOnboarding)

    fun getDotsIndicator(): DotsIndicator =
        findViewById(R.id.indicatorPageOnboarding)


    /**
     * Fails fast with IllegalArgumentException if the layout lacks either required view, before
     * the base setup runs. The indicator is bound only after super.initViews has returned.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        require(findViewById<View>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<View>(R.id.indicatorPageOnboarding) != null) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.initViews(savedInstanceState)
        getDotsIndicator().setViewPager(getViewPager())
    }

    /**
     * Ends the flow: logs completion, stores that onboarding was shown, then navigates with the
     * incoming extras plus the selected language code.
     */
    override fun onPagesReady() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_ob_flow", null)
        settings.markOnboardingShown()

        // An activity started without extras still gets a fresh empty bundle, so the language code
        // is always passed on.
        val extras = intent?.extras ?: bundleOf()
        extras.putString(
            "ARG_KEY_SELECTED_LANGUAGE_CODE",
            settings.getSelectedLanguage()
        )
        OnboardingNavigator.dispatchEvent(
            this,
            extras
        )
    }

    companion object {
        /**
         * Index of the only ad page that receives the preload-aware native config.
         */
        const val DEFAULT_PAGE = 0
    }

    override fun createPageItems(): ArrayList<OnboardingViewPagerItem> {
        // Each list entry becomes one pager item whose pageId is its index. Any entry type other
        // than AdPageItem or OnboardingAdFullScreen aborts with IllegalStateException through
        // error.
        return (onboardingItemsLazy.value as OnboardingConfigList).listOnboarding.mapIndexed { index, item ->
            when (item) {
                is AdPageItem -> {
                    val nativeAdConfig = if (index == DEFAULT_PAGE) {
                        // Picks the first OB1 floor key whose list in PreloadManager is non-empty,
                        // in the order 2FLOOR, 2FLOOR_1, 2FLOOR_2, and gives null if none has
                        // preloaded ads.
                        val preLoadState =
                            if (PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR").isNotEmpty()
                            ) {
                                VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                            } else if (PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1").isNotEmpty()
                            ) {
                                VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                            } else if (PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2").isNotEmpty()
                            ) {
                                VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                            } else {
                                null
                            }
                        val allPrice =
                            VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
                        // 4 toggle xác định 2 floor trong số trường hợp
                        // Nếu tất cả preload false thì mặc định vẫn là NATIVE_OB1_2FLOOR mà thôi
                        // Lấy giá trị từ Template2Languages
                        var adUnitId = allPrice.adUnitId
                        // When a floor ad is preloaded, this toggle decides whether its unit is
                        // paired with the all-price unit.
                        val isOnboardingDoubleNativeOpened =
                            Template2Languages.getStoredBoolean(
                                Show301Onb1NativeFlag.INSTANCE
                            )
                        // Unit choice: a preloaded floor with the toggle on gives
                        // AdUnitIdDouble(floor id, all-price id), and a preloaded floor with the
                        // toggle off gives the floor unit alone. With nothing preloaded, the
                        // all-price unit is kept unless the branch below pairs it.
                        if (preLoadState != null) {
                            val floorAdUnitId = preLoadState.adUnitId
                            val allPriceAdUnitId = allPrice.adUnitId
                            // Check xem có bật toggle không?
                            adUnitId = if (isOnboardingDoubleNativeOpened) {
                                // Tạo 1 cái id pair giữa cả 2
                                AdUnitIdDouble(
                                    (floorAdUnitId as AdUnitIdSingle).adUnitId,
                                    (allPriceAdUnitId as AdUnitIdSingle).adUnitId
                                )
                            } else {
                                floorAdUnitId
                            }
                        } else {
                            // Nếu không có giá gì cả thì kiểm tra có bật toggle nào cả
                            // Thì mặc định vẫn là trường hợp floor
                            val isOnboardingSingleNativeOpened =
                                Template2Languages.getStoredBoolean(
                                    Show301Onb1NativeHigh1Flag.SHOW_301_ONB1_N_NATIVE_HIGH1
                                ) || Template2Languages.getStoredBoolean(
                                    Show301Onb1NativeHighFlag.INSTANCE
                                ) || Template2Languages.getStoredBoolean(
                                    OnboardingFlagTwo.ONBOARDING_NATIVE
                                )

                            // Any of the other three toggles pairs the 2FLOOR config's unit with
                            // the all-price unit. Example: with only Show301Onb1NativeFlag on and
                            // nothing preloaded, adUnitId stays the all-price single unit, while
                            // isHighPriority below is still true.
                            if (isOnboardingSingleNativeOpened) {
                                // Tạo 1 cái id pair giữa cả 2
                                adUnitId = AdUnitIdDouble(
                                    (VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId as AdUnitIdSingle).adUnitId,
                                    (adUnitId as AdUnitIdSingle).adUnitId
                                )
                            }
                        }
                        // isHighPriority is the OR of all four toggles and, unlike the unit
                        // choice, does not depend on what is preloaded. preloadKey and sequence
                        // come from the floor config when one was found.
                        NativeConfig(
                            adUnitId = adUnitId,
                            preloadKey = preLoadState?.preloadKey ?: allPrice.preloadKey,
                            isHighPriority = (
                                Template2Languages.getStoredBoolean(Show301Onb1NativeHigh1Flag.SHOW_301_ONB1_N_NATIVE_HIGH1) ||
                                    Template2Languages.getStoredBoolean(Show301Onb1NativeHighFlag.INSTANCE) ||
                                    Template2Languages.getStoredBoolean(OnboardingFlagTwo.ONBOARDING_NATIVE) ||
                                    Template2Languages.getStoredBoolean(Show301Onb1NativeFlag.INSTANCE)
                                ),
                            sequence = preLoadState?.sequence ?: allPrice.sequence
                        )
                    } else {
                        // Ad pages after index 0 get a request built from the page index, the
                        // layout PreloadVariant gives for that index, and the ids carried by the
                        // item.
                        CloseableUtils.createAdRequest(
                            index,
                            PreloadVariant.getLayoutId(index),
                            item.nativeAd.nativeAdIds
                        )
                    }

                    // The page fragment receives the list entry under ARG_SCREEN_TYPE.
                    val fragment = AdPageFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to item
                        )
                    }
                    // The native helper is created from the same config that is stored on the
                    // item.
                    OnboardingViewPagerItem(
                        fragment = fragment,
                        pageId = index.toLong(),
                        nativeConfig = nativeAdConfig,
                        nativeAdHelper = createNativeAdHelper(nativeAdConfig)
                    )
                }

                is OnboardingAdFullScreen -> {
                    // Full-screen entries become text pages with no native config and no helper.
                    val fragment = TextPageFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to item
                        )
                    }
                    OnboardingViewPagerItem(
                        fragment = fragment,
                        pageId = index.toLong(),
                        nativeConfig = null,
                        nativeAdHelper = null
                    )
                }

                else -> error("No type declare for ${item.javaClass.simpleName}")
            }
        } as ArrayList<OnboardingViewPagerItem>
    }
}
