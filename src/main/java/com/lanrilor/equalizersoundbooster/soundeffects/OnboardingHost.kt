/*
 * Pages call this to leave themselves; the host decides what comes next.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The screen that hosts the onboarding pages; a page's next button moves it on.
 */
interface OnboardingHost {
    fun goToNextPage()
}
