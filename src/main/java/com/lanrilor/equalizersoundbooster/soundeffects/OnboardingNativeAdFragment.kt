package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

/**
 * Onboarding page that shows a native ad; its layout and ad config come from the activity's item
 * at this fragment's page index.
 */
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

    /**
     * Pages 0, 1 and 3 follow their own entitlement flag; every other index always forces the ad.
     */
    override fun shouldForceShowAd(): Boolean {
        return when ((parentOnboarding as OnboardingActivity).indexOfPage(this)) {
            0 -> Entitlements.checker.isEnabled(NativeObFirstPage)
            1 -> Entitlements.checker.isEnabled(NativeObSecondPage)
            3 -> Entitlements.checker.isEnabled(NativeObFourthPage)
            else -> true
        }
    }

    /**
     * Fails fast before the base setup runs, so a layout missing any required view id surfaces as
     * a clear error instead of a later lookup failure.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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

    /**
     * The next-button listener is reattached after the base reset, so requireView() needs a
     * created view here.
     */
    override fun resetStartTime() {
        super.resetStartTime()
        requireView().findViewById<View>(R.id.btnNextOnboarding).setOnClickListener {
            handleNextClick()
        }
    }

    override fun onPageVisible() {
        // Preloading runs only on the first resume, so later swipes back to page 0 or 1 do not
        // start duplicate loads.
        if (isFirstResume.get() == true) {
            val onboardingActivity = activity as VslFOOnboardingActivity
            when ((parentOnboarding as OnboardingActivity).indexOfPage(this)) {
                0 -> onboardingFirstPage(onboardingActivity)
                1 -> onboardingSecondPage(onboardingActivity)
            }
        }
        (activity as VslFOOnboardingActivity).OooOOo().visibility = View.VISIBLE
        super.onPageVisible()
    }

    // Preloads the ads shown on the following onboarding pages.
    private fun onboardingFirstPage(activity: VslFOOnboardingActivity) {
        // Page 1 is preloaded while page 0 is on screen; an empty id list still calls load, with a
        // null config.
        if (Entitlements.checker.isEnabled(NativeObSecondPage)) {
            val nativeAd = OnboardingConfigs.shared.snapshot().store.pages[1].getAd()
            val nativeConfig = if (nativeAd.nativeAdIds.isNotEmpty()) {
                CoroutineBuilders.preloadNative(
                    pageNum = 1,
                    placementId = SlotIds.idFor(1),
                    adUnitIdsHighToLow = nativeAd.nativeAdIds
                )
            } else {
                null
            }
            AdLoadNotifier.load(AppContainer.preloadSource.preloadManager, activity, nativeConfig)
        }
        // The full-screen load starts only when nothing is stored under the preload key yet, so
        // repeated visits do not stack requests.
        if (Entitlements.checker.isEnabled(NativeObFullScreen2Floor) &&
            AppContainer.preloadSource.preloadManager.findPreload("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isEmpty()
        ) {
            AdLoadNotifier.load(
                AppContainer.preloadSource.preloadManager,
                activity,
                CoroutineBuilders.preloadNativeKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            )
        }
    }

    private fun onboardingSecondPage(activity: VslFOOnboardingActivity) {
        val checker = Entitlements.checker
        if (checker.isEnabled(NativeObFullScreenHigh) || checker.isEnabled(NativeObFullScreen2Floor) ||
            checker.isEnabled(NativeObFullScreen) || checker.isEnabled(NativeObFullScreenBackup)
        ) {
            // Runs in the activity's scope rather than the fragment's, so the show call is not
            // cancelled when this page is swiped away.
            activity.lifecycleScope.launch {
                AppContainer.preloadSource.showAdsSuspend(activity)
            }
        }

        if (checker.isEnabled(NativeObFourthPage)) {
            // Page 3's ad is preloaded from page 1, two pages ahead, using the same null-config
            // rule as page 1.
            val nativeAd = OnboardingConfigs.shared.snapshot().store.pages[3].getAd()
            val nativeConfig = if (nativeAd.nativeAdIds.isNotEmpty()) {
                CoroutineBuilders.preloadNative(
                    pageNum = 3,
                    placementId = SlotIds.idFor(3),
                    adUnitIdsHighToLow = nativeAd.nativeAdIds
                )
            } else {
                null
            }
            AdLoadNotifier.load(AppContainer.preloadSource.preloadManager, activity, nativeConfig)
        }
    }

    /**
     * Resolved on first use rather than at construction, since the parent activity and page index
     * are only known once attached; not thread-safe.
     */
    private val configLazy = lazyUnsafe {
        val parentApp = (parentOnboarding as OnboardingActivity)
        val index = parentApp.indexOfPage(this)
        parentApp.items[index] as AdPageItem
    }
}
