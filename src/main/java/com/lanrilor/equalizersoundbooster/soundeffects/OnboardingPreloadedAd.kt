/*
 * Hands the onboarding activity to the shared preloader to show a preloaded ad.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity

suspend fun VslTemplate2OnboardingActivity.showPreloadedAdOnboarding() {
    AppConstants.AD_PRELOADER.showPreloadedAd(this)
}
