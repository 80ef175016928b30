package com.lanrilor.equalizersoundbooster.soundeffects

class Onboarding11Fragment : OnboardingNativeFragment() {
    override fun getLayoutId(): Int {
        // Throws if pages.value isn't an AdPageItem or layoutSegments is empty.
        return ((pages.value as AdPageItem).layoutSegments[0] as Number).toInt()
    }

    override fun getScreenName(): String {
        return "VslTemplate4Onboarding11Fragment"
    }
}
