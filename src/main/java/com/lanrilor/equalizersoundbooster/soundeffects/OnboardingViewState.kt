/*
 * Reflects an onboarding load state in the fragment: failure and start toggle the loading flag,
 * and the ready state, when no native ad exists, restores the dots indicator, hides the
 * full-screen default view and sets the skip button.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity

suspend fun updateOnboardingViewState(
    state: BaseState,
    fragment: OnboardingFragment,
    viewModel: NativeAdHelper
) {
    when (state) {
        is FailureState -> {
            fragment.loadingState.value = false
        }

        SuccessState.STARTED -> {
            fragment.loadingState.value = true
        }

        ReadyState.INSTANCE -> {
            // Without a native ad, fall back to the regular onboarding chrome
            if (viewModel.nativeAd == null) {
                (fragment.activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility = View.VISIBLE
                fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = View.GONE
                // The skip button is hidden when the stored HIDE_SKIP flag is true.
                fragment.requireView().findViewById<View>(R.id.btnSkip).visibility = if (DefaultsHolder.DEFAULT.getStoredBoolean(
                        FlagKey.HIDE_SKIP
                    )
                ) View.GONE else View.VISIBLE
            }
        }

        // Idle and finished leave the views unchanged.
        IdleState.INSTANCE, SuccessState.FINISHED -> {
        }
    }
}
