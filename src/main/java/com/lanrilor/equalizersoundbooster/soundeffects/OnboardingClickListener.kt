/*
 * Routes an onboarding click by clickSource. Source 0 forwards the click to the owner listener and
 * then dismisses the snackbar. Every other source treats owner as one of three onboarding
 * fragments, logs an ob1, ob2 or ob3 completion event unless the next button is in its first
 * state, and then advances the hosting OnboardingActivity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.os.bundleOf
import android.view.View
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.google.android.material.snackbar.Snackbar

class OnboardingClickListener(private val clickSource: Int, private val target: Any, private val owner: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (clickSource) {
            0 -> {
                (owner as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }
            1 -> {
                val w = owner as OnboardingNativeFragment
                if (!(target as VslOnboardingNextButton).isFirstState) {
                    // engagement_time is the milliseconds since the fragment's recorded start; a
                    // page started at 10_000 and clicked at 14_500 logs 4_500.
                    val bundle = bundleOf("engagement_time" to (System.currentTimeMillis() - w.pageStartTime))
                    AnalyticsHelper.firebaseAnalytics?.logEvent("ob1_complete", bundle)
                }
                (w.requireActivity() as OnboardingActivity).goToNextPage()
            }
            2 -> {
                val w = owner as ScreenArgsFragmentE
                if (!(target as VslOnboardingNextButton).isFirstState) {
                    val bundle = bundleOf("engagement_time" to (System.currentTimeMillis() - w.startTimeMillis))
                    AnalyticsHelper.firebaseAnalytics?.logEvent("ob2_complete", bundle)
                }
                (w.requireActivity() as OnboardingActivity).goToNextPage()
            }
            else -> {
                // Every clickSource other than 0, 1 or 2 lands here, so target and owner must be a
                // VslOnboardingNextButton and an OnboardingFragment, or the casts throw.
                val w = owner as OnboardingFragment

                if (!(target as VslOnboardingNextButton).isFirstState) {
                    val bundle = bundleOf("engagement_time" to (System.currentTimeMillis() - w.startTimeMillis))
                    AnalyticsHelper.firebaseAnalytics?.logEvent("ob3_complete", bundle)
                }
                (w.requireActivity() as OnboardingActivity).goToNextPage()
            }
        }
    }
}
