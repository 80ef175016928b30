/*
 * Applies load states to the onboarding fragment. FailureState and SuccessState.STARTED set the
 * loading flag. A ready state with no native ad shows the activity's indicator and hides the
 * default full-screen view. Idle and finished states do nothing, and any other state throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity

class FullScreenStateHandler(private val config: NativeAdHelper, private val fragment: OnboardingFragment) {
    fun handle(state: BaseState) {
        when {
            // A failure clears the loading flag and a started load sets it; other states leave it unchanged.
            state is FailureState -> fragment.loadingState.value = false
            state == SuccessState.STARTED -> fragment.loadingState.value = true
            state == ReadyState.INSTANCE -> {
                if (config.nativeAd == null) {
                    // This cast throws unless the fragment's host is a VslFOOnboardingActivity.
                    val activity = fragment.activity as VslFOOnboardingActivity
                    activity.getIndicator().visibility = View.VISIBLE
                    // requireView throws if the fragment has no view at this point.
                    fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = View.GONE
                }
            }
            state == IdleState.INSTANCE || state == SuccessState.FINISHED -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
