package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity

/**
 * Maps an ad-loading state onto the onboarding screen.
 */
fun onboardingStateHandler(
    event: CoroutineScope2,
    viewModel: NativeAdHelper,
    view: FullScreenAdOnboardingFragment
) {
    when {
        event is FailureState -> view.viewModel.update(false)
        event == SuccessState.instance -> view.viewModel.update(true)
        event == ReadyState -> {
            // The activity cast throws if the host is not a VslTemplate2OnboardingActivity, and
            // requireView throws if the fragment has no view.
            if (viewModel.nativeAd == null) {
                (view.activity as VslTemplate2OnboardingActivity).OooOOo().visibility =
                    View.VISIBLE
                view.requireView()
                    .findViewById<View>(R.id.fullScreenDefaultView).visibility = View.GONE
            }
        }
        // Idle and the alternate success instance change nothing. Any state not listed throws.
        event == IdleState || event == SuccessState.instanceAlt -> Unit
        else -> throw UnexpectedStateException(0)
    }
}
