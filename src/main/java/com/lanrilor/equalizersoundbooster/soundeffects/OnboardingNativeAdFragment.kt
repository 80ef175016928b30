/*
 * Onboarding page that shows a native ad in a layout taken from this page's entry in the
 * activity's onboarding config. It checks that the required views exist before the parent setup
 * runs. It uses its page index to decide whether the ad must be shown. When the first or second
 * page becomes visible for the first time, it starts loading ads for later pages so they are ready
 * when those pages open.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

internal class OnboardingNativeAdFragment : OnboardingFragment3() {

    override fun getNativeAdView(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerContainer(): ShimmerFrameLayout {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    override fun getLayoutId(): Int {
        return configLazy.value.layoutId
    }

    override fun shouldForceShowAd(): Boolean {
        // Pages 0, 1 and 3 follow their own remote flags, and every other index, such as 2, always
        // forces the ad.
        return when ((getParentOnboarding() as OnboardingActivity).indexOfPage(this)) {
            0 -> RemoteFirstOpenConfig.isEnabled(Show301Onb1NativeFlag.INSTANCE)
            1 -> RemoteFirstOpenConfig.isEnabled(NativeOnboardingFlag.INSTANCE)
            3 -> RemoteFirstOpenConfig.isEnabled(Show304Onb4NativeFlag.INSTANCE)
            else -> true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before the parent setup, so a layout that lacks an id fails here with a
        // message naming that id. The getters above return these views as non-null types.
        if (view.findViewById<FrameLayout?>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException(
                "Require id nativeAdView as FrameLayout for fragment_onboarding.xml"
            )
        }
        if (view.findViewById<View?>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException(
                "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml"
            )
        }
        if (view.findViewById<View?>(R.id.btnNextOnboarding) == null) {
            throw IllegalArgumentException(
                "Require id btnNextOnboarding as View for fragment_onboarding.xml"
            )
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun resetStartTime() {
        super.resetStartTime()
        // This attaches the next-button listener again each time the start time is reset.
        // requireView throws if the view is gone.
        requireView().findViewById<View>(R.id.btnNextOnboarding).setOnClickListener(com.facebook.internal.ScreenClickListener(this, 8))
    }

    override fun onPageVisible() {
        // Comparing with true also treats a null value as false. Preloading runs only on the first
        // resume, so showing the page again does not start duplicate loads.
        if (isFirstResume.get() == true) {
            val onboardingActivity = activity as VslFOOnboardingActivity
            when ((getParentOnboarding() as OnboardingActivity).indexOfPage(this)) {
                0 -> onboardingFirstPage(onboardingActivity)
                1 -> onboardingSecondPage(onboardingActivity)
            }
        }
        (activity as VslFOOnboardingActivity).getIndicator().visibility = View.VISIBLE
        super.onPageVisible()
    }

    // Preloads the ads shown on the following onboarding pages.
    private fun onboardingFirstPage(activity: VslFOOnboardingActivity) {
        if (RemoteFirstOpenConfig.isEnabled(NativeOnboardingFlag.INSTANCE)) {
            // This reads the second page's ad setup, so the list needs at least two entries. An
            // empty ID list passes a null request to loadNativeAd.
            val nativeAd = ConfigAwareInitializer.getConfig().onboardingConfig.listOnboarding[1].nativeAdData
            val nativeConfig = if (nativeAd.nativeAdIds.isNotEmpty()) {
                CloseableUtils.createAdRequest(
                    configPlacementId = 1,
                    currentScreenId = PreloadVariant.getLayoutId(1),
                    adUnitIds = nativeAd.nativeAdIds
                )
            } else {
                null
            }
            PreloadManager.getInstance().loadNativeAd(activity, nativeConfig)
        }
        // The second full-screen request is loaded only if nothing is already preloaded under that
        // key, which avoids loading it twice.
        if (RemoteFirstOpenConfig.isEnabled(SubscriptionPlanYearly.INSTANCE) &&
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isEmpty()
        ) {
            PreloadManager.getInstance().loadNativeAd(
                activity,
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            )
        }
    }

    private fun onboardingSecondPage(activity: VslFOOnboardingActivity) {
        val checker = RemoteFirstOpenConfig
        // If any one of the four flags is on, the full-screen preload starts. It runs in the
        // activity's lifecycleScope, so it is cancelled when the activity is destroyed.
        if (checker.isEnabled(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG) || checker.isEnabled(SubscriptionPlanYearly.INSTANCE) ||
            checker.isEnabled(SubscriptionPlanTrial) || checker.isEnabled(SubscriptionPlanLifetime)
        ) {
            activity.lifecycleScope.launch {
                PreloadVariant.VARIANT_3.preloadFullScreenAds(activity)
            }
        }

        if (checker.isEnabled(Show304Onb4NativeFlag.INSTANCE)) {
            // The second page preloads the fourth page's ad (index 3), matching the index-3 case
            // in shouldForceShowAd.
            val nativeAd = ConfigAwareInitializer.getConfig().onboardingConfig.listOnboarding[3].nativeAdData
            val nativeConfig = if (nativeAd.nativeAdIds.isNotEmpty()) {
                CloseableUtils.createAdRequest(
                    configPlacementId = 3,
                    currentScreenId = PreloadVariant.getLayoutId(3),
                    adUnitIds = nativeAd.nativeAdIds
                )
            } else {
                null
            }
            PreloadManager.getInstance().loadNativeAd(activity, nativeConfig)
        }
    }

    /**
     * This is computed without synchronization the first time getLayoutId is called, so the
     * fragment must already be in its parent. The cast fails if this page's item is not an
     * AdPageItem.
     */
    private val configLazy = lazy(LazyThreadSafetyMode.NONE) {
        val parentApp = (getParentOnboarding() as OnboardingActivity)
        val index = parentApp.indexOfPage(this)
        (parentApp as VslFOOnboardingActivity).onboardingConfig.value.listOnboarding[index] as AdPageItem
    }
}
