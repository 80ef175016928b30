/*
 * Shows one onboarding page that carries a native ad, and, the first time the page becomes
 * visible, starts ad preloads for later pages. The page config comes lazily from the
 * "onboardingItem" argument. That config supplies the layout id, and whether the ad must show
 * depends on the page's index in the parent onboarding and on feature flags. onViewCreated checks
 * that the ad container, shimmer and next button exist before the base class runs, so the view
 * getters can look them up without null checks. Page 0 preloads the native ad for page 1, and page
 * 1 preloads full-screen ads and page 3's native ad.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout

class AdPageFragment : OnboardingFragment3() {
    /**
     * Deferred so the arguments bundle is read on first access rather than while the fragment is
     * being constructed.
     */
    val lazyConfig: Lazy<AdPageItem> = lazy(this::createConfig)

    private fun createConfig(): AdPageItem {
        // A default item with an empty ad id list is used when there are no arguments or no parcel
        // under "onboardingItem".
        val page = arguments?.let {
            BundleCompat.getParcelable(
                it, "onboardingItem",
                AdPageItem::class.java
            )
        } ?: AdPageItem(R.layout.fragment_onboarding_1, NativeAdConfig(emptyList(), R.layout.custom_native_admob_medium, null))
        return page
    }

    /**
     * Page 0 forces the ad if any of four flags is on, while pages 1 and 3 each depend on one
     * flag; every other index, such as 2, always forces it.
     */
    override fun shouldForceShowAd(): Boolean {
        // The cast throws ClassCastException if the parent onboarding is not an
        // OnboardingActivity.
        val onboardingActivity = getParentOnboarding() as OnboardingActivity
        return when (onboardingActivity.indexOfPage(this)) {
            0 -> Template2Languages.isEnabled(
                Show301Onb1NativeHigh1Flag.SHOW_301_ONB1_N_NATIVE_HIGH1
            ) || Template2Languages.isEnabled(
                Show301Onb1NativeFlag.INSTANCE
            ) || Template2Languages.isEnabled(
                OnboardingFlagTwo.ONBOARDING_NATIVE
            ) || Template2Languages.isEnabled(
                Show301Onb1NativeHighFlag.INSTANCE
            )

            1 -> Template2Languages.isEnabled(
                NativeOnboardingFlag.INSTANCE
            )

            3 -> Template2Languages.isEnabled(
                Show304Onb4NativeFlag.INSTANCE
            )

            else -> true
        }
    }

    /**
     * The id's presence is enforced in onViewCreated, so this lookup finds it once the view
     * exists.
     */
    override fun getNativeAdView(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerContainer(): ShimmerFrameLayout {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    override fun getLayoutId(): Int {
        return lazyConfig.value.layoutId
    }

    /**
     * Preloading runs only on the first resume, so returning to a page does not start duplicate
     * loads; the dots indicator is shown and super is called on every visit.
     */
    override fun onPageVisible() {
        if (isFirstResume.get()) {
            val onboardingActivity = activity as VslTemplate3OnboardingActivity
            val indexOfPage = (getParentOnboarding() as OnboardingActivity).indexOfPage(this)
            val onboardingProxy = AdConfigHolder
            // Keys used to look up preloaded ads and preload configs in the preload manager.
            val proxyIdNativeOBFullScr2Floor1 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
            val proxyIdNativeOBFullScr2Floor = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
            when (indexOfPage) {
                0 -> {
                    if (Template2Languages.isEnabled(NativeOnboardingFlag.INSTANCE)) {
                        // Reads the config of the next page (index 1); this throws if the list is
                        // shorter or the entry is not an OnboardingItem.
                        val onboardingItem = (OnboardingNavigator.getConfig()
                            .onboardingConfig.listOnboarding[1] as OnboardingItem)
                        val nativeAdData = onboardingItem.nativeAdData
                        // Stays null when the page has no ad ids, and loadNativeAd is still called
                        // with that null.
                        var nativeConfig: NativeConfig? = null
                        if (nativeAdData.nativeAdIds.isNotEmpty()) {
                            val layout = PreloadVariant.getLayoutId(1)
                            val ids = nativeAdData.nativeAdIds
                            nativeConfig = CloseableUtils.createAdRequest(
                                1,
                                layout,
                                ids
                            )
                        }
                        onboardingProxy.getPreloadManager().loadNativeAd(
                            onboardingActivity,
                            nativeConfig
                        )
                    }
                    if (Template2Languages.isEnabled(SubscriptionPlanYearly.INSTANCE)) {
                        // The floor-1 config is loaded only when nothing is already preloaded
                        // under the 2FLOOR key, which avoids queuing a second ad.
                        if (onboardingProxy.getPreloadManager().getPreloadedAds(proxyIdNativeOBFullScr2Floor)
                                .isEmpty()
                        ) {
                            onboardingProxy.getPreloadManager().loadNativeAd(
                                onboardingActivity,
                                CloseableUtils.findPreloadedAd(proxyIdNativeOBFullScr2Floor1)
                            )
                        }
                    }
                }

                1 -> {
                    if (Template2Languages.isEnabled(
                            OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG
                        ) || Template2Languages
                            .isEnabled(SubscriptionPlanYearly.INSTANCE) || Template2Languages
                            .isEnabled(SubscriptionPlanLifetime) || Template2Languages
                            .isEnabled(
                                SubscriptionPlanTrial
                            )
                    ) {
                        // Runs the preload task in the activity's lifecycle scope
                        onboardingActivity.lifecycleScope.launch {
                            // Launched in the activity's scope so the suspend preload does not
                            // block this callback and is cancelled with the activity.
                            PreloadVariant.VARIANT_3.preloadFullScreenAds(onboardingActivity)
                        }
                    }
                    if (Template2Languages.isEnabled(Show304Onb4NativeFlag.INSTANCE)) {
                        // Same pattern as page 0, here preparing the native ad for index 3 with
                        // layout variant 3.
                        val onboardingItem2 = (OnboardingNavigator.getConfig()
                            .onboardingConfig.listOnboarding[3] as OnboardingItem)
                        val nativeAdData2 = onboardingItem2.nativeAdData
                        var nativeConfig2: NativeConfig? = null
                        if (nativeAdData2.nativeAdIds.isNotEmpty()) {
                            val layout2 = PreloadVariant.getLayoutId(3)
                            val ids2 = nativeAdData2.nativeAdIds
                            nativeConfig2 = CloseableUtils.createAdRequest(
                                3,
                                layout2,
                                ids2
                            )
                        }
                        onboardingProxy.getPreloadManager().loadNativeAd(
                            onboardingActivity,
                            nativeConfig2
                        )
                    }
                }
            }
        }
        (activity as VslTemplate3OnboardingActivity).getDotsIndicator().setVisibility(View.VISIBLE)
        super.onPageVisible()
    }

    override fun resetStartTime() {
        super.resetStartTime()
        // The click listener is reinstalled each time the start time is reset, after the base
        // reset.
        requireView().findViewById<View>(R.id.btnNextOnboarding)
            .setOnClickListener(com.facebook.internal.ScreenClickListener(this, 16))
    }

    /**
     * The three required ids are checked before super, so a layout missing any of them fails at
     * once with IllegalArgumentException and a message naming the id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(view.findViewById<View?>(R.id.nativeAdView)) { "Require id nativeAdView as FrameLayout for fragment_onboarding.xml" }
        requireNotNull(view.findViewById<View?>(R.id.shimmer_container_native)) { "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml" }
        requireNotNull(view.findViewById<View?>(R.id.btnNextOnboarding)) { "Require id btnNextOnboarding as View for fragment_onboarding.xml" }

        super.onViewCreated(view, savedInstanceState)
    }
}
