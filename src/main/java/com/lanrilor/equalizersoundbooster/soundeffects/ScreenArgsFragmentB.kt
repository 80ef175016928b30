/*
 * Shows one onboarding page and decides from its position and remote config flags whether its
 * native ad is forced to show. When the page first becomes visible, it starts preloading the ads
 * used by later pages. Page 0 loads page 1's native ad and a low-floor fallback. Page 1 loads
 * full-screen ads and page 3's native ad. onViewCreated checks that the layout has the three views
 * the ad getters and the next button need before the base class runs, so those lookups can rely on
 * them later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.view.View
import android.widget.FrameLayout
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout

class ScreenArgsFragmentB : OnboardingFragment3() {

    /**
     * 根据当前页面位置返回是否强制显示广告
     * @return 对应位置的配置值，其他位置为真
     */
    override fun shouldForceShowAd(): Boolean {
            // The cast throws if the parent is not an OnboardingActivity. Positions 0, 1 and 3
            // each read their own flag; position 2 and every other position force the ad on.
            val activity = getParentOnboarding() as OnboardingActivity
            val onboardingPosition = activity.indexOfPage(this@ScreenArgsFragmentB)
            return when (onboardingPosition) {
                0 -> Template2RemoteConfig.isEnabled(Show301Onb1NativeFlag.INSTANCE)
                1 -> Template2RemoteConfig.isEnabled(NativeOnboardingFlag.INSTANCE)
                3 -> Template2RemoteConfig.isEnabled(Show304Onb4NativeFlag.INSTANCE)
                else -> true
            }
        }

    /**
     * requireView throws if the view is not created yet; the id itself is checked in
     * onViewCreated.
     */
    override fun getNativeAdView(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerContainer(): ShimmerFrameLayout {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    /**
     * 获取当前ScreenArgs的索引
     * @return ScreenArgs的索引
     */
    override fun getLayoutId(): Int =
        viewModel.layoutId

    override fun onPageVisible() {
        // Preloading runs only while isFirstResume is set. The dots indicator and the super call
        // below run on every visit.
        if (isFirstResume.get()) {
            val safeActivity = getActivity() as VslTemplate2OnboardingActivity
            val onboardingPosition =
                (getParentOnboarding() as OnboardingActivity).indexOfPage(this@ScreenArgsFragmentB)
            val preloadAdSource = AdConfigHolder
            // Each branch preloads for a later page, and the list index matches the placement id.
            // For example, page 1 reads listOnboarding[3] with placement 3.
            when (onboardingPosition) {
                1 -> {
                    val statePredefined =
                        Template2RemoteConfig.isEnabled(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG) ||
                                Template2RemoteConfig.isEnabled(SubscriptionPlanYearly.INSTANCE) ||
                                Template2RemoteConfig.isEnabled(SubscriptionPlanLifetime) ||
                                Template2RemoteConfig.isEnabled(SubscriptionPlanTrial)
                    // Any one of the four flags is enough to start the full-screen preload.
                    if (statePredefined) {
                        // The launch uses the activity's lifecycleScope, so the preload is
                        // cancelled if the activity is destroyed first.
                        safeActivity.lifecycleScope.launch {
                            PreloadVariant.VARIANT_3.preloadFullScreenAds(safeActivity)
                        }
                    }
                    val stateFullScreenCase3 =
                        Template2RemoteConfig.isEnabled(Show304Onb4NativeFlag.INSTANCE)
                    if (stateFullScreenCase3) {
                        // This throws if the list has fewer than four entries or if entry 3 is not
                        // an OnboardingItem.
                        val onboardingItem =
                            AppStartupHook.getConfig().onboardingConfig.listOnboarding[3] as OnboardingItem
                        val native = onboardingItem.nativeAdData
                        val idsFullScreenCase3 = native.nativeAdIds
                        // With an empty id list the request is null, and that null is still passed
                        // to loadNativeAd.
                        val requestNativeAdFullScreenCase3 =
                            if (idsFullScreenCase3.isNotEmpty()) {
                                CloseableUtils.createAdRequest(
                                    configPlacementId = 3,
                                    currentScreenId = AppConstants.resolveFlag(3),
                                    adUnitIds = idsFullScreenCase3,
                                )
                            } else null
                        preloadAdSource.getPreloadManager().loadNativeAd(
                            safeActivity,
                            requestNativeAdFullScreenCase3
                        )
                    }
                }

                0 -> {
                    val stateFullScreenCase1 =
                        Template2RemoteConfig.isEnabled(NativeOnboardingFlag.INSTANCE)
                    if (stateFullScreenCase1) {
                        val onboardingItem =
                            AppStartupHook.getConfig().onboardingConfig.listOnboarding[1] as OnboardingItem
                        val native = onboardingItem.nativeAdData
                        val idsFullScreenCase1 = native.nativeAdIds
                        val requestNativeAdFullScreenCase1 =
                            if (idsFullScreenCase1.isNotEmpty()) {
                                CloseableUtils.createAdRequest(
                                    configPlacementId = 1,
                                    currentScreenId = AppConstants.resolveFlag(1),
                                    adUnitIds = idsFullScreenCase1,
                                )
                            } else null
                        preloadAdSource.getPreloadManager().loadNativeAd(
                            safeActivity,
                            requestNativeAdFullScreenCase1
                        )
                    }

                    val stateNativeCase2 = Template2RemoteConfig.isEnabled(SubscriptionPlanYearly.INSTANCE)
                    if (stateNativeCase2) {
                        val preloadKeyNativeObCase2 =
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
                        // The low-floor request is loaded only when nothing is already preloaded
                        // under the 2FLOOR key, so a second visit does not stack a duplicate load.
                        if (preloadAdSource.getPreloadManager().getPreloadedAds(
                                preloadKeyNativeObCase2
                            ).isEmpty()
                        ) {
                            val requestNativeAdLowFloorCase2 =
                                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                            preloadAdSource.getPreloadManager().loadNativeAd(
                                safeActivity,
                                requestNativeAdLowFloorCase2
                            )
                        }
                    }
                }
            }
        }

        // The cast throws if the host is not the template onboarding activity.
        val mainActivity = getActivity() as VslTemplate2OnboardingActivity
        val dotsIndicator = mainActivity.getDotsIndicator()
        dotsIndicator.setVisibility(View.VISIBLE)
        super.onPageVisible()
    }

    /**
     * This is created on first access, such as getLayoutId during inflation. The cast throws if
     * the dispatcher result is not an AdPageItem.
     */
    private val viewModel by lazy {
        ActionDispatcher(this, 20)() as AdPageItem
    }

    override fun resetStartTime() {
        super.resetStartTime()
        // The next-button listener is set again after the base reset, so it replaces any listener
        // installed earlier.
        requireView().findViewById<View>(R.id.btnNextOnboarding)
            .setOnClickListener(com.facebook.internal.ScreenClickListener(this, 13))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks fail fast with a message naming the missing id, before the base class can
        // touch the ad or button views.
        if (view.findViewById<View>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        }

        if (view.findViewById<View>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")
        }
        if (view.findViewById<View>(R.id.btnNextOnboarding) == null) {
            throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
