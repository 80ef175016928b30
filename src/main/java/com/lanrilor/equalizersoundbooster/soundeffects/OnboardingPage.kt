/*
 * A page implements three parameterless hooks: reset its start time, react to being shown, and log
 * completion.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What an onboarding page does when it is shown and when it is left.
 */
interface OnboardingPage {
    fun resetStartTime()

    fun onPageVisible()

    fun logCompletion()
}
