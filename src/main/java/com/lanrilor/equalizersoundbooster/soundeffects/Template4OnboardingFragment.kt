package com.lanrilor.equalizersoundbooster.soundeffects

class Template4OnboardingFragment : OnboardingNativeFragment() {

    override fun screenName(): String {
        return "VslTemplate4Onboarding14Fragment"
    }

    override fun getLayoutId(): Int {
        // Uses the fourth layout segment; fails if there are fewer than four.
        return (lazyContent.value as AdPageItem).layoutSegments[3]
    }
}
