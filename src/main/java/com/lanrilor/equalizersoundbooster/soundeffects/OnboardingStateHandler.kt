/*
 * Turns ad-loading state events into changes on the onboarding fragment. Failure and start set the
 * fragment's boolean viewModel value to false and true. Ready with no native ad loaded shows the
 * dots indicator and hides the default full-screen view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity

fun onboardingStateHandler(
    event: BaseState,
    viewModel: NativeAdHelper,
    view: FullScreenAdOnboardingFragment
) {
    when {
        event is FailureState -> view.viewModel.value = false
        event == SuccessState.STARTED -> view.viewModel.value = true
        event == ReadyState.INSTANCE -> {
            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            if (viewModel.nativeAd == null) {
                (view.activity as VslTemplate2OnboardingActivity).getDotsIndicator().visibility =
                    View.VISIBLE
                view.requireView()
                    .findViewById<View>(R.id.fullScreenDefaultView).visibility = View.GONE
            }
        }
        // Idle and finished do nothing, and any other state throws UnexpectedStateException.
        event == IdleState.INSTANCE || event == SuccessState.FINISHED -> Unit
        else -> throw UnexpectedStateException(0)
    }
}
