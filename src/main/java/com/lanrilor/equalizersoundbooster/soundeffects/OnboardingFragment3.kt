/*
 * Base for onboarding pages that show a native ad. Ad and shimmer views are bound on the first
 * visible call, ad loading is switched on each time the page shows and off when completion is
 * logged. The time spent is logged under an event chosen by the page's position. onAttach must run
 * first, because it sets the lateinit host.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.concurrent.atomic.AtomicBoolean

abstract class OnboardingFragment3 : OnboardingFragment2(), OnboardingPage {

    private val nativeAdHelper: NativeAdHelper? by lazy {
        // The helper the screen built for this page.
        ActionDispatcher(this, 10)() as NativeAdHelper?
    }
    /**
     * Set when the page is constructed and moved forward by resetStartTime; logCompletion measures
     * the time spent from it.
     */
    private var startTime = System.currentTimeMillis()
    internal open fun shouldForceShowAd(): Boolean = false

    abstract fun getNativeAdView(): FrameLayout?

    abstract fun getShimmerContainer(): ShimmerFrameLayout?

    /** The page's own Next button; it is hidden while the full-screen view shows. */
    val indicatorView: View
        get() = requireView().findViewById(R.id.btnNextOnboarding)
    val isFirstResume = AtomicBoolean(true)

    internal fun getParentOnboarding(): OnboardingHost {
        return parentOnboarding
    }
    private lateinit var parentOnboarding: OnboardingHost

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the hosting activity does not implement OnboardingHost.
        parentOnboarding = context as OnboardingHost
    }


    override fun resetStartTime() {
        startTime = System.currentTimeMillis()
    }

    override fun logCompletion() {
        nativeAdHelper?.setAdLoading(false)

        val currentTime = System.currentTimeMillis()
        // For example, a start of 1000 ms and a current time of 6500 ms log an engagement_time of
        // 5500.
        val timeSpent = currentTime - startTime

        // Pages at index 0, 1 and 3 log complete_ob1, complete_ob2 and complete_ob4, and any other
        // index logs nothing. The cast throws if the parent is not an OnboardingActivity.
        when ((getParentOnboarding() as OnboardingActivity).indexOfPage(this)) {
            0 -> {
                val bundle = Bundle().apply {
                    putLong("engagement_time", timeSpent)
                }
                AnalyticsHelper.logEvent("complete_ob1", bundle)
            }
            1 -> {
                val bundle = Bundle().apply {
                    putLong("engagement_time", timeSpent)
                }
                AnalyticsHelper.logEvent("complete_ob2", bundle)
            }
            3 -> {
                val bundle = Bundle().apply {
                    putLong("engagement_time", timeSpent)
                }
                AnalyticsHelper.logEvent("complete_ob4", bundle)
            }
            else -> {
            }
        }
    }

    override fun onPageVisible() {
        // Views are bound only on the first visible call; for purchased users the shimmer is
        // hidden and no ad view is bound.
        if (isFirstResume.get()) {
            if (PurchaseManager.getInstance().isPurchased) {
                getShimmerContainer()?.visibility = View.GONE
            } else {
                nativeAdHelper?.apply {
                    option = NativeOption(layoutSize = 3)
                    visibility = ViewVisibility.INVISIBLE
                    getNativeAdView()?.let { bindNativeContentView(it) }
                    getShimmerContainer()?.let { bindShimmerLayout(it) }
                }
            }
        }

        nativeAdHelper?.setAdLoading(true)

        if (shouldForceShowAd()) {
            nativeAdHelper?.loadAd(AdCallbacks.DEFAULT)
        }

        // Cleared last, so later visible calls skip the binding but still switch ad loading on.
        isFirstResume.set(false)
    }

}
