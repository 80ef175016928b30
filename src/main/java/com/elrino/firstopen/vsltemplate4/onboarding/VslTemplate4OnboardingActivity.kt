/*
 * Builds the pages of an onboarding ViewPager from remote flags and a lazily created config list,
 * then sends the user to a billing screen or onward once the pages are done. createPageItems reads
 * fixed indexes 0 to 3 of listOnboarding, each behind its own flag. It chooses native ad units
 * from what PreloadManager already holds and wraps each fragment with its ad config in an
 * OnboardingViewPagerItem. onCreate runs startup initialization before super.onCreate. initViews
 * checks that the layout holds the pager and dot indicator before delegating to the base class,
 * and onPagesReady logs an event and then routes.
 */
package com.elrino.firstopen.vsltemplate4.onboarding

import androidx.core.os.bundleOf
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elrino.billing.ui.VslBillingActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadManager
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadVariant
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageItem
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityLifecycleHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AppInitializer
import com.lanrilor.equalizersoundbooster.soundeffects.StartupHelper
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigKey
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigProvider
import com.lanrilor.equalizersoundbooster.soundeffects.DefaultsHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.FlagKey
import com.lanrilor.equalizersoundbooster.soundeffects.FlagPreloadOb1
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageDupFlag
import com.lanrilor.equalizersoundbooster.soundeffects.EnableOnb3ScreenFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.ObFullScreenFeatureFlag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFullScreen
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList
import com.lanrilor.equalizersoundbooster.soundeffects.Onboarding11Fragment
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingFragmentTemplate
import com.lanrilor.equalizersoundbooster.soundeffects.Onboarding13Fragment
import com.lanrilor.equalizersoundbooster.soundeffects.Template4OnboardingFragment
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingFragment
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingViewPagerItem
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigInstance
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenArgsFragmentE
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenArgsFragmentF
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.ViewSystemUi
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate4Object

/**
 * VSL Template 4 Onboarding Activity
 * Handles onboarding flow with template-specific configuration
 */
class VslTemplate4OnboardingActivity : OnboardingActivity() {

    /**
     * Fetched from AppContextHolder.preloadVariant on every read; nothing is cached in this
     * activity.
     */
    override val settings: SettingsBase get() {
        return AppContextHolder.preloadVariant.getInstance()
    }

    // Onboarding configuration, created lazily
    @JvmField
    val onboardingConfig = lazy(ConfigProvider(4))

    /**
     * Reading layoutId forces onboardingConfig to initialize and checks that it is an
     * OnboardingConfigList, throwing ClassCastException otherwise; the cast result itself is
     * discarded.
     */
    override val layoutId: Int get() {
        onboardingConfig.value as OnboardingConfigList
        return R.layout.activity_onboarding
    }

    /**
     * Both ids are checked before super.initViews, so base setup never runs against a layout
     * missing the pager or the indicator.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        if (findViewById<View>(R.id.viewPagerOnboarding) == null) {
            throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml")
        }
        if (findViewById<View>(R.id.indicatorPageOnboarding) == null) {
            throw IllegalArgumentException("Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml")
        }
        super.initViews(savedInstanceState)
        // The dots indicator is bound to the same pager that getViewPager returns, after the base
        // class has finished its setup.
        getDotsIndicator().setViewPager(getViewPager())
    }

    /**
     * Pages keep a fixed order of Ob1, full price, full screen, then the last page, and each
     * item's id is its position. For example, with only the second and third flags on, they get
     * ids 0 and 1.
     */
    override fun createPageItems(): ArrayList<OnboardingViewPagerItem> {
        val pageItems = ArrayList<OnboardingViewPagerItem>()

        // Up to 4 page items, each added when its remote flag is enabled
        if (DefaultsHolder.DEFAULT.isEnabled(FlagPreloadOb1.INSTANCE)) {
            // Needs listOnboarding to have an entry at index 0 that is an AdPageItem; otherwise
            // indexing or the cast throws.
            val adPageItem: AdPageItem = (onboardingConfig.value as OnboardingConfigList).listOnboarding[0] as AdPageItem
            val isLfoEnabled = DefaultsHolder.DEFAULT.isEnabled(LanguageDupFlag.instance)

            // With the LanguageDupFlag flag on, the first key with preloaded ads wins: 2FLOOR,
            // then 2FLOOR_1, else the default config. A null result is treated below as Ob1 being
            // unavailable.
            val nativeConfigOb1: NativeConfig?
            if (isLfoEnabled) {
                if (PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").isNotEmpty()) {
                    nativeConfigOb1 = VslTemplate4Object.getNativeConfig("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                } else {
                    nativeConfigOb1 = if (PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1").isNotEmpty()) {
                        VslTemplate4Object.getNativeConfig("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                    } else {
                        VslTemplate4Object.getDefaultNativeConfig()
                    }
                }
            } else {
                nativeConfigOb1 = VslTemplate4Object.getDefaultNativeConfig()
            }

            // The all-price unit is the fallback when Ob1 is missing, and the second unit of every
            // double pair.
            val nativeConfigAllPrice = VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
            val adUnitAllPrice = nativeConfigAllPrice.adUnitId

            // Three cases. Ob1 present with double ads gives AdUnitIdDouble(Ob1 id, all-price id).
            // Ob1 null with floor two, three or four gives AdUnitIdDouble(2FLOOR id, all-price
            // id). Anything else uses the all-price unit alone. The AdUnitIdSingle casts throw if
            // a unit is already a double.
            val finalAdUnit = if (nativeConfigOb1 != null) {
                // Ob1 is loaded
                if (DefaultsHolder.DEFAULT.isDoubleAdEnabled()) {
                    // Double ad enabled: show both Ob1 and All Price
                    AdUnitIdDouble(
                        (nativeConfigOb1.adUnitId as AdUnitIdSingle).adUnitId,
                        (adUnitAllPrice as AdUnitIdSingle).adUnitId
                    )
                } else {
                    // Show only Ob1
                    nativeConfigOb1.adUnitId
                }
            } else if (DefaultsHolder.DEFAULT.isFloorTwo() || DefaultsHolder.DEFAULT.isFloorThree() || DefaultsHolder.DEFAULT.isFloorFour()) {
                // Ob1 fails, show 2 floors: OB1 2floor first, then All Price
                val flooredAdUnit = VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId
                AdUnitIdDouble(
                    (flooredAdUnit as AdUnitIdSingle).adUnitId,
                    (adUnitAllPrice as AdUnitIdSingle).adUnitId
                )
            } else {
                // Default case: show All Price
                adUnitAllPrice
            }

            // Sequence and preload key fall back to the all-price config when Ob1 is null. The
            // last flag is computed apart from the unit chosen, so Ob1 loaded with double off and
            // floor two on gives a single unit with the flag true.
            val finalNativeConfig = NativeConfig(
                finalAdUnit,
                nativeConfigOb1?.sequence ?: nativeConfigAllPrice.sequence,
                nativeConfigOb1?.preloadKey ?: nativeConfigAllPrice.preloadKey,
                DefaultsHolder.DEFAULT.isFloorTwo() || DefaultsHolder.DEFAULT.isFloorThree() || DefaultsHolder.DEFAULT.isFloorFour() || DefaultsHolder.DEFAULT.isDoubleAdEnabled()
            )

            // The fragment class comes from a separate check of three preload keys in order, not
            // from the nativeConfigOb1 choice. Every branch passes the same adPageItem under
            // ARG_SCREEN_TYPE.
            val fragmentOb1 = when {
                PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR").isNotEmpty() -> {
                    Onboarding11Fragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to adPageItem)
                    }
                }

                PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1").isNotEmpty() -> {
                    OnboardingFragmentTemplate().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to adPageItem)
                    }
                }

                PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2").isNotEmpty() -> {
                    Onboarding13Fragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to adPageItem)
                    }
                }

                else -> {
                    Template4OnboardingFragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to adPageItem)
                    }
                }
            }
            // The literal id 0 matches the position, because this is always the first item added.
            pageItems.add(OnboardingViewPagerItem(fragmentOb1, 0, finalNativeConfig, createNativeAdHelper(finalNativeConfig)))
        }

        if (DefaultsHolder.DEFAULT.isEnabled(ObFullScreenFeatureFlag.FLAG)) {
            // Needs index 1 of the config list to be an AdPageItem.
            val adPageItem: AdPageItem = (onboardingConfig.value as OnboardingConfigList).listOnboarding[1] as AdPageItem

            val englishIsoCodes = adPageItem.nativeAd.nativeAdIds
            // The item's native ad ids go into createAdRequest with slot 1 and the layout that
            // PreloadVariant gives for 1.
            val config2 = CloseableUtils.createAdRequest(1, PreloadVariant.getLayoutId(1), englishIsoCodes)
            val fragment2 = ScreenArgsFragmentE().apply {
                arguments = bundleOf("ARG_SCREEN_TYPE" to adPageItem)
            }
            // The id is the current list size: 1 if the Ob1 page was added, otherwise 0.
            pageItems.add(OnboardingViewPagerItem(fragment2, pageItems.size.toLong(), config2, createNativeAdHelper(config2)))
        }


        // This full-screen page carries no native config and no ad helper, so both trailing
        // arguments are null.
        if (DefaultsHolder.DEFAULT.isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN)) {
            // Fullscreen view - use OnboardingAdFullScreen from config items[2]
            val adFullScreen: OnboardingAdFullScreen = (onboardingConfig.value as OnboardingConfigList).listOnboarding[2] as OnboardingAdFullScreen
            val fragmentFullScreen = OnboardingFragment().apply {
                arguments = bundleOf("ARG_SCREEN_TYPE" to adFullScreen)
            }
            pageItems.add(OnboardingViewPagerItem(fragmentFullScreen, pageItems.size.toLong(), null, null))
        }

        if (DefaultsHolder.DEFAULT.isEnabled(FlagKey.INSTANCE)) {
            val fragmentConfig = onboardingConfig.value as OnboardingConfigList
            // Index 3 is read whether or not the earlier pages were added, so this flag needs a
            // config list with at least four entries.
            val adPageItem: AdPageItem = fragmentConfig.listOnboarding[3] as AdPageItem

            val englishIsoCodes = adPageItem.nativeAd.nativeAdIds
            // Built the same way as the second page, with slot 3 and its matching layout.
            val config3 = CloseableUtils.createAdRequest(3, PreloadVariant.getLayoutId(3), englishIsoCodes)
            val fragment3 = ScreenArgsFragmentF().apply {
                arguments = bundleOf("ARG_SCREEN_TYPE" to adPageItem)
            }
            pageItems.add(OnboardingViewPagerItem(fragment3, pageItems.size.toLong(), config3, createNativeAdHelper(config3)))
        }

        return pageItems
    }

    /**
     * The event is logged only when the analytics instance is non-null, because of the safe call.
     */
    override fun onPagesReady() {
        // Log complete onboarding flow event
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_ob_flow", null)

        // Check flow configuration
        val firebaseRemoteConfig = RemoteConfigInstance.getInstance()
        // A substring match, so any PAYWALL_POSITION value containing after_onboarding sends
        // non-purchasers to billing. That branch does not call openNextScreen.
        if (firebaseRemoteConfig.getString(RemoteConfigKey.PAYWALL_POSITION).contains("after_onboarding") &&
            !PurchaseManager.getInstance().isPurchased) {
            // The source extra tells the billing screen that the launch came after onboarding.
            val intent = Intent(this, VslBillingActivity::class.java)
            intent.putExtra("source", "after_onboarding")
            startActivity(intent)
        } else {
            openNextScreen()
        }
    }

    override fun getViewPager(): ViewPager {
        return findViewById(R.id.viewPagerOnboarding)
    }

    /**
     * Starts from the launching intent's extras, or an empty bundle when there are none. It adds
     * the selected language code and hands the bundle to AppInitializer.dispatchEvent.
     */
    fun openNextScreen() {
        val extras = intent.extras ?: bundleOf()
        extras.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", AppContextHolder.preloadVariant.getInstance().getSelectedLanguage())
        AppInitializer.dispatchEvent(this, extras)
    }

    /**
     * The generic findViewById casts to DotsIndicator; initViews has already checked that the id
     * exists.
     */
    fun getDotsIndicator(): DotsIndicator {
        return findViewById(R.id.indicatorPageOnboarding)
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * Startup initialization runs before super.onCreate whenever AppInitializer is uninitialized
     * or its config value is null, so the base activity's creation path runs only after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!AppInitializer.initialized || AppInitializer.config.value == null) {
            StartupHelper.initialize(this)
        }
        super.onCreate(savedInstanceState)
        // The lifecycle callback is replaced on every creation of this activity, after the base
        // onCreate returns.
        ActivityLifecycleHolder.callback = ViewSystemUi(this, 6)
    }



}
