package com.lanrilor.equalizersoundbooster.soundeffects

class OnboardingFragmentTemplate : OnboardingNativeFragment() {
    override fun getFragmentName(): String {
        return "VslTemplate4Onboarding12Fragment"
    }

    /**
     * Reads the second entry of itemCounts, which throws if fewer than two exist.
     */
    override fun getItemCount() = pages.value.itemCounts[1]
}
