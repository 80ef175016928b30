package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity

class FullScreenStateHandler(private val config: NativeAdHelper, private val fragment: OnboardingFragment) {
    fun handle(state: FullScreenContentState) {
        when {
            // Loading hides the shown flag and SUCCESS sets it; other states leave it unchanged.
            state is FullScreenContentLoading -> fragment.fullScreenShownState().setShown(false)
            state == FullScreenContentResult.SUCCESS -> fragment.fullScreenShownState().setShown(true)
            state == FullScreenContentReady -> {
                // With no native ad, the activity's own view is shown and the fragment's default
                // full-screen view is hidden; the cast fails if the host is another activity.
                if (config.nativeAd == null) {
                    val activity = fragment.activity as VslFOOnboardingActivity
                    activity.OooOOo().visibility = View.VISIBLE
                    fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = View.GONE
                }
            }
            state == FullScreenContentPending || state == FullScreenContentResult.CLOSED -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
