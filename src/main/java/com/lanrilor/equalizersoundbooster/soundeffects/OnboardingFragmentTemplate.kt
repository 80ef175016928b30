package com.lanrilor.equalizersoundbooster.soundeffects

class OnboardingFragmentTemplate : OnboardingNativeFragment() {
    override fun screenName(): String {
        return "VslTemplate4Onboarding12Fragment"
    }

    /**
     * Reads the second layout segment, which throws if fewer than two exist.
     */
    override fun getLayoutId() = (lazyContent.value as AdPageItem).layoutSegments[1]
}
