package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun flowCollect(helper: NativeAdHelper, fragment: TextPageFragment) {
    // Collects helper.stateFlow, handing each state to the onboarding page's state collector.
    helper.stateFlow.collect { collectOnboardingState(it, fragment, helper) }
}
