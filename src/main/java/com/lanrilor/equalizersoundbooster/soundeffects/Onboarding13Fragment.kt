/*
 * Onboarding page whose layout is the third entry of the ad page item's layout segments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class Onboarding13Fragment : OnboardingNativeFragment() {
    
    override fun getLayoutId(): Int {
        return (lazyContent.value as AdPageItem).layoutSegments[2]
    }

    override fun screenName(): String {
        return "VslTemplate4Onboarding13Fragment"
    }
}
