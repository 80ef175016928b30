/*
 * Applies a loading state to the onboarding page: a failure clears the fragment's loading flag and
 * a start sets it. Readiness with no native ad shows the dots indicator and hides the full-screen
 * default view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity

internal fun collectOnboardingState(
    state: BaseState,
    fragment: TextPageFragment,
    onboardingConfig: NativeAdHelper,
) {
    when (state) {
        is FailureState -> fragment.loadingState.value = false
        SuccessState.STARTED -> fragment.loadingState.value = true
        ReadyState.INSTANCE -> {
            // Assumes the fragment's activity is a VslTemplate3OnboardingActivity; otherwise the
            // cast throws.
            if (onboardingConfig.nativeAd == null) {
                (fragment.activity as VslTemplate3OnboardingActivity).getDotsIndicator().setVisibility(
                    View.VISIBLE
                )
                fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView)
                    .setVisibility(View.GONE)
            }
        }

        IdleState.INSTANCE, SuccessState.FINISHED -> Unit
    }
}
