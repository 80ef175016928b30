package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity

internal fun collectOnboardingState(
    state: OnboardingState,
    fragment: HostFragment,
    onboardingConfig: NativeAdHelper,
) {
    // Only failure and the loading state touch the loading flag.
    when (state) {
        is FailureState -> fragment.loadingController.loading = false
        SuccessState.loading -> fragment.loadingController.loading = true
        // When ready with no native ad, the page indicator is shown and the full-screen default
        // view hidden; with an ad, nothing changes.
        ReadyState -> {
            if (onboardingConfig.nativeAd == null) {
                (fragment.activity as VslTemplate3OnboardingActivity).dotsIndicator.setVisibility(
                    View.VISIBLE
                )
                fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView)
                    .setVisibility(View.GONE)
            }
        }

        IdleState, SuccessState -> Unit
    }
}
