/*
 * Base fragment for an onboarding page that shows a native ad, records view and completion
 * analytics, and starts preloading ads for later onboarding pages when remote flags allow.
 * onViewCreated checks that the required views exist before the base class setup runs, then
 * configures the next button. onPageVisible stamps pageStartTime, and logCompletion later
 * subtracts it to report engagement time. Subclasses must supply screenName, which is used in the
 * showing log.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout

abstract class OnboardingNativeFragment : OnboardingFragment3() {

    /**
     * Wall-clock time in ms of the latest onPageVisible; logCompletion measures from it.
     */
    var pageStartTime = 0L

    val lazyContent = lazy(ActionDispatcher(this, 23))

    override fun shouldForceShowAd(): Boolean {
        val AdDebugRemoteFlag = DefaultsHolder.DEFAULT
        // True when any floor check or the double-ad flag holds on the default flag set.
        return AdDebugRemoteFlag.isFloorTwo() || AdDebugRemoteFlag.isFloorThree() || AdDebugRemoteFlag.isFloorFour()
                || DefaultsHolder.DEFAULT.isDoubleAdEnabled()
    }

    override fun getNativeAdView(): FrameLayout = requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerContainer(): ShimmerFrameLayout = requireView().findViewById(R.id.shimmer_container_native)

    override fun logCompletion() {
        super.logCompletion()
        // Time is measured from the last visit; for example, visible at 1,000,000 and completed at
        // 1,004,500 gives 4500. The event is skipped when firebaseAnalytics is null.
        val engagementTime = System.currentTimeMillis() - pageStartTime
        AnalyticsHelper.firebaseAnalytics?.logEvent("ob1_complete", bundleOf("engagement_time" to engagementTime)
            )
    }

    override fun onPageVisible() {
        pageStartTime = System.currentTimeMillis()
        AnalyticsHelper.firebaseAnalytics?.logEvent("ob1_view", null)
        // Preloads happen only while isFirstResume is set, so later visits do not start new loads.
        if (isFirstResume.get()) {
            val AdDebugRemoteFlag = DefaultsHolder.DEFAULT
            val isEnabled = AdDebugRemoteFlag.isEnabled(ObFullScreenFeatureFlag.FLAG)
            val preloadManager = PreloadManager.getInstance()
            // With the full-screen onboarding flag on, page 1's ad and the stored full-screen
            // request are considered. Otherwise the preload routine and page 3's ad are
            // considered.
            if (isEnabled) {
                if (AdDebugRemoteFlag.isForceShowEnabled) {
                    // listOnboarding[1] must be an OnboardingItem or the cast throws. An empty
                    // nativeAdIds list makes the request null, and index 1 is used for both the
                    // request and its layout.
                    preloadManager.loadNativeAd(
                        requireActivity(),
                        (AppInitializer.getConfig().onboardingConfig.listOnboarding[1] as OnboardingItem).nativeAdData
                            .takeIf { it.nativeAdIds.isNotEmpty() }?.let { CloseableUtils.createAdRequest(1, PreloadVariant.getLayoutId(1), it.nativeAdIds) }
                    )
                }
                // Loads the stored full-screen request only when no full-screen ad is already
                // loading or loaded, so the same ad is not requested twice.
                if (AdDebugRemoteFlag.isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN)
                    && AdDebugRemoteFlag.isFullScreenAdEnabled()
                    && !FullScreenAdState.isLoading()
                    && !FullScreenAdState.isLoaded()
                ) {
                    preloadManager.loadNativeAd(requireActivity(), CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"))
                }
            } else {
                if (AdDebugRemoteFlag.isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN)
                    && FullScreenAdState.isPreloadRequired()
                    && !FullScreenAdState.isLoading()
                    && !FullScreenAdState.isLoaded()
                ) {
                    // Runs in lifecycleScope, so the routine is cancelled when the fragment's
                    // lifecycle is destroyed.
                    lifecycleScope.launch { preloadNativeAdRoutine(this@OnboardingNativeFragment) }
                }
                if (AdDebugRemoteFlag.isEnabled(FlagKey.INSTANCE)) {
                    if (AdDebugRemoteFlag.isRemoteEnabled()) {
                        // Same as page 1 but for listOnboarding[3]; an empty id list again gives a
                        // null request.
                        preloadManager.loadNativeAd(
                            requireActivity(),
                            (AppInitializer.getConfig().onboardingConfig.listOnboarding[3] as OnboardingItem).nativeAdData
                                .takeIf { it.nativeAdIds.isNotEmpty() }?.let { CloseableUtils.createAdRequest(3, PreloadVariant.getLayoutId(3), it.nativeAdIds) }
                        )
                    }
                }
            }
        }
        (activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility = View.VISIBLE
        super.onPageVisible()
    }

    abstract fun screenName(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppInitializer.logInfo(screenName() + " is showing")
        // The required views are checked before super.onViewCreated, so a layout that lacks one
        // fails with a message naming the missing id.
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
        val button = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        val flags = DefaultsHolder.DEFAULT
        // The button starts in its first state when any of the three onboarding ad flags is
        // enabled.
        button.setFirstState(
            flags.isEnabled(ObFullScreenFeatureFlag.FLAG)
                    || flags.isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN)
                    || flags.isEnabled(FlagKey.INSTANCE)
        )
        button.setOnClickListener(OnboardingClickListener(1, button, this))
    }

}
