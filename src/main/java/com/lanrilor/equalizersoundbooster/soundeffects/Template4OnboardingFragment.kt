package com.lanrilor.equalizersoundbooster.soundeffects

class Template4OnboardingFragment : OnboardingNativeFragment() {

    override fun getTrackingName(): String {
        return "VslTemplate4Onboarding14Fragment"
    }

    override fun getLayoutResId(): Int {
        // Uses the fourth layoutName entry; fails if there are fewer than four.
        return lazyConfig.value.layoutName[3]
    }
}
