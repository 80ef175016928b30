package com.elrino.firstopen.vsltemplate3.onboarding

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageFragment
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageItem
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdPair
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppContainer
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import com.lanrilor.equalizersoundbooster.soundeffects.LazyFactory
import com.lanrilor.equalizersoundbooster.soundeffects.LazyServiceFactory
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFullScreen
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingFlagOne
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingFlagThree
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingFlagTwo
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNavigator
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingViewPagerItem
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadVariant
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase
import com.lanrilor.equalizersoundbooster.soundeffects.StateFlowFactory
import com.lanrilor.equalizersoundbooster.soundeffects.TextPageFragment

/**
 * Onboarding flow host composed of multiple fragments.
 */
class VslTemplate3OnboardingActivity :
    OnboardingActivity() {

    @JvmField
    val onboardingItemsLazy = LazyFactory.create(LazyServiceFactory(29))

    override fun getLayoutId(): Int {
        // Reading the lazy value here forces the onboarding list to be built before the layout is
        // inflated; the cast throws if the factory yields another type.
        onboardingItemsLazy.value as OnboardingConfigList
        return R.layout.activity_onboarding
    }

    override fun getPagerController(): SettingsBase =
        AppContextHolder.appConstants.getSettings()

    override fun getViewPager(): ViewPager =
        findViewById(R.id.viewPagerOnboarding)

    fun getDotsIndicator(): DotsIndicator =
        findViewById(R.id.indicatorPageOnboarding)


    override fun initViews(savedInstanceState: Bundle?) {
        // Both views are checked before the base setup runs, so a layout without them fails with a
        // clear message instead of a class-cast or null error later.
        require(findViewById<View>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<View>(R.id.indicatorPageOnboarding) != null) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.initViews(savedInstanceState)
        // The indicator is bound after the base setup, which is expected to attach the pager's
        // adapter.
        getDotsIndicator().OooO0O0(getViewPager())
    }

    override fun onPagesReady() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_ob_flow", null)
        // Onboarding is marked shown before navigating, so leaving the next screen does not replay
        // this flow.
        AppContextHolder.appConstants.getSettings().markOnboardingShown()

        // The intent extras are reused when present, so values passed into onboarding travel on
        // with the selected language code added.
        val extras = intent?.extras ?: bundleOf()
        extras.putString(
            "ARG_KEY_SELECTED_LANGUAGE_CODE",
            AppContextHolder.appConstants.getSettings().getSelectedLanguageCode()
        )
        OnboardingNavigator.instance.open(
            this,
            extras
        )
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun createPageItems(): ArrayList<OnboardingViewPagerItem> {
        // Any item that is neither an ad page nor a full-screen page stops the build with an error
        // naming its type; the result is cast to ArrayList, which throws if mapIndexed returns
        // another list type.
        return (onboardingItemsLazy.value as OnboardingConfigList).items.mapIndexed { index, item ->
            when (item) {
                is AdPageItem -> {
                    // Only the first page gets the floor logic; later ad pages take their config
                    // from the page item and a layout chosen by index.
                    val nativeAdConfig = if (index == DEFAULT_PAGE) {
                        // Floor keys are tried in order 2FLOOR, _1, _2; the first with an entry in
                        // the preload manager decides the floor config.
                        val preLoadState =
                            if (AppContainer.preloadSource.getPreloadManager().hasKeyEntry(
                                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR"
                                )
                            ) {
                                StateFlowFactory.preloadByKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                            } else if (AppContainer.preloadSource.getPreloadManager().hasKeyEntry(
                                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
                                )
                            ) {
                                StateFlowFactory.preloadByKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                            } else if (AppContainer.preloadSource.getPreloadManager().hasKeyEntry(
                                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2"
                                )
                            ) {
                                StateFlowFactory.preloadByKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                            } else {
                                null
                            }
                        val allPrice =
                            StateFlowFactory.preloadByKey("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
                        // 4 toggle xác định 2 floor trong số trường hợp
                        // Nếu tất cả preload false thì mặc định vẫn là NATIVE_OB1_2FLOOR mà thôi
                        // Lấy giá trị từ Template2Languages
                        var adUnitId = allPrice.adUnitId
                        val isOnboardingDoubleNativeOpened =
                            Template2Languages.getStoredBoolean(
                                OnboardingNativeFlag.instance
                            )
                        if (preLoadState != null) {
                            val floorAdUnitId = preLoadState.adUnitId
                            val allPriceAdUnitId = allPrice.adUnitId
                            // Check xem có bật toggle không?
                            adUnitId = if (isOnboardingDoubleNativeOpened) {
                                // Tạo 1 cái id pair giữa cả 2
                                AdUnitIdPair(
                                    (floorAdUnitId as AdUnitIdSingle).adUnitId,
                                    (allPriceAdUnitId as AdUnitIdSingle).adUnitId
                                )
                            } else {
                                // With the double-native flag off, only the floor unit is used,
                                // even though a matching all-price config was loaded.
                                floorAdUnitId
                            }
                        } else {
                            // Nếu không có giá gì cả thì kiểm tra có bật toggle nào cả
                            // Thì mặc định vẫn là trường hợp floor
                            val isOnboardingSingleNativeOpened =
                                Template2Languages.getStoredBoolean(
                                    OnboardingFlagThree.instance
                                ) || Template2Languages.getStoredBoolean(
                                    OnboardingFlagOne.instance
                                ) || Template2Languages.getStoredBoolean(
                                    OnboardingFlagTwo.instance
                                )

                            // With no floor preload but a single-native flag on, the plain 2FLOOR
                            // unit is still paired with the all-price unit; with every flag off
                            // the all-price unit stays alone.
                            if (isOnboardingSingleNativeOpened) {
                                // Tạo 1 cái id pair giữa cả 2
                                adUnitId = AdUnitIdPair(
                                    (StateFlowFactory.preloadByKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId as AdUnitIdSingle).adUnitId,
                                    (adUnitId as AdUnitIdSingle).adUnitId
                                )
                            }
                        }
                        // Key and count follow the floor preload when one was found, otherwise the
                        // all-price config; enabled is true when any of the four onboarding flags
                        // is on.
                        NativeAdConfig(
                            adUnitId = adUnitId,
                            key = preLoadState?.key ?: allPrice.key,
                            enabled = (
                                Template2Languages.getStoredBoolean(OnboardingFlagThree.instance) ||
                                    Template2Languages.getStoredBoolean(OnboardingFlagOne.instance) ||
                                    Template2Languages.getStoredBoolean(OnboardingFlagTwo.instance) ||
                                    Template2Languages.getStoredBoolean(OnboardingNativeFlag.instance)
                                ),
                            count = preLoadState?.count ?: allPrice.count
                        )
                    } else {
                        StateFlowFactory.createPageConfig(
                            index,
                            PreloadVariant.resolveLayout(index),
                            item.pageConfig.ads
                        )
                    }

                    val fragment = AdPageFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to item
                        )
                    }
                    // Each ad page gets its own native ad helper built from that page's config.
                    OnboardingViewPagerItem(
                        fragment = fragment,
                        index = index,
                        nativeAdConfig = nativeAdConfig,
                        nativeAdHelper = createNativeAdHelper(nativeAdConfig)
                    )
                }

                is OnboardingAdFullScreen -> {
                    val fragment = TextPageFragment().apply {
                        arguments = bundleOf(
                            "ARG_SCREEN_TYPE" to item
                        )
                    }
                    // Full-screen pages carry no native ad config or helper.
                    OnboardingViewPagerItem(
                        fragment = fragment,
                        index = index,
                        nativeAdConfig = null,
                        nativeAdHelper = null
                    )
                }

                else -> error("No type declare for ${item.javaClass.simpleName}")
            }
        } as ArrayList<OnboardingViewPagerItem>
    }
}
