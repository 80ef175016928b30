package com.lanrilor.equalizersoundbooster.soundeffects

class Onboarding11Fragment : OnboardingNativeFragment() {
    override fun getLayoutId(): Int {
        // Throws if lazyContent.value isn't an AdPageItem or layoutSegments is empty.
        return ((lazyContent.value as AdPageItem).layoutSegments[0] as Number).toInt()
    }

    override fun screenName(): String {
        return "VslTemplate4Onboarding11Fragment"
    }
}
