/*
 * Shows one onboarding page whose layout comes from a lazily resolved AdPageItem and whose native
 * ad sits in views looked up by id. It logs view and completion events with the time spent. On the
 * first visible pass it may start a preload coroutine and request a native ad for placement 3.
 * onViewCreated checks that the required views exist before the base class runs, then sets up the
 * next button. startTimeMillis is written in onPageVisible and read in logCompletion, so time is
 * measured from the latest visibility.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout

class ScreenArgsFragmentE : OnboardingFragment3() {

    override fun shouldForceShowAd(): Boolean = DefaultsHolder.DEFAULT.isForceShowEnabled

    override fun getNativeAdView(): FrameLayout =
        requireView().findViewById<FrameLayout>(R.id.nativeAdView)

    override fun getShimmerContainer(): ShimmerFrameLayout =
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)

    /**
     * The page's layout is the layoutId of the AdPageItem it was given.
     */
    override fun getLayoutId(): Int {
        // Reading onboardingConfig here triggers its lazy creation, so the first layout request
        // fixes the AdPageItem for this instance.
        return onboardingConfig.layoutId
    }

    val onboardingConfig by lazy {
        // Computed once per fragment; the cast throws ClassCastException if the dispatcher result
        // is not an AdPageItem.
        ActionDispatcher(this, 24)() as AdPageItem
    }
    /**
     * Set on each onPageVisible; a page shown at 10_000 ms and completed at 14_500 ms logs
     * engagement 4_500.
     */
    var startTimeMillis: Long = 0L

    override fun logCompletion() {
        super.logCompletion()
        val engagement = System.currentTimeMillis() - startTimeMillis
        val params = bundleOf("engagement_time" to engagement)
        // Nothing is logged while firebaseAnalytics is null.
        AnalyticsHelper.firebaseAnalytics?.logEvent("ob2_complete", params)
    }

    override fun onPageVisible() {
        startTimeMillis = System.currentTimeMillis()
        AnalyticsHelper.firebaseAnalytics?.logEvent("ob2_view", null)
        // Ad work runs only while isFirstResume reads true; other passes just log and show the
        // dots.
        if (isFirstResume.get()) {
            // The ad job is launched only when the ad is wanted, not still loading, and not loaded yet.
            if (FullScreenAdState.isPreloadRequired() && FullScreenAdState.isLoading().not()) {
                if (FullScreenAdState.isLoaded().not()) {
                    // Runs in lifecycleScope, so the routine is cancelled when the fragment's
                    // lifecycle is destroyed.
                    lifecycleScope.launch { preloadNativeAdRoutine(this@ScreenArgsFragmentE) }
                }
            }
            if (DefaultsHolder.DEFAULT.isEnabled(FlagKey.INSTANCE) && DefaultsHolder.DEFAULT.isRemoteEnabled()) {
                val currentActivity = requireActivity()
                val nativeAdConfig =
                    (AppInitializer.getConfig().onboardingConfig.listOnboarding[3] as AdPageItem).nativeAdData
                // An empty ad-id list leaves the config null, and loadNativeAd is still called
                // with it.
                val loadConfig = if (nativeAdConfig.nativeAdIds.isNotEmpty()) {
                    CloseableUtils.createAdRequest(
                        configPlacementId = 3,
                        currentScreenId = PreloadVariant.getLayoutId(3),
                        adUnitIds = (nativeAdConfig.nativeAdIds)
                    )
                } else {
                    null
                }
                PreloadManager.getInstance().loadNativeAd(
                    currentActivity,
                    nativeConfig = loadConfig
                )
            }
        }

        (activity as VslTemplate4OnboardingActivity).also {
            // The cast throws if the host is not a VslTemplate4OnboardingActivity or the fragment
            // has no activity.
            it.getDotsIndicator().visibility = View.VISIBLE
        }

        super.onPageVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Running these checks before super.onViewCreated makes a layout missing an id fail here
        // with a named message, not later in the getters.
        requireNotNull(view.findViewById<View>(R.id.nativeAdView)) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding.xml"
        }
        requireNotNull(view.findViewById<View>(R.id.shimmer_container_native)) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml"
        }
        requireNotNull(view.findViewById<View>(R.id.btnNextOnboarding)) {
            "Require id btnNextOnboarding as View for fragment_onboarding.xml"
        }

        super.onViewCreated(view, savedInstanceState)
        val btnNextOnboarding =
            requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        // The button starts in its flow state when either flag is enabled.
        val isEnableBtnFlow =
            DefaultsHolder.DEFAULT.isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN)
                    || DefaultsHolder.DEFAULT.isEnabled(FlagKey.INSTANCE)
        btnNextOnboarding.setFirstState(isEnableBtnFlow)
        btnNextOnboarding.setOnClickListener(
            OnboardingClickListener(
                clickSource = 2,
                target = btnNextOnboarding,
                owner = this
            )
        )
    }

}
