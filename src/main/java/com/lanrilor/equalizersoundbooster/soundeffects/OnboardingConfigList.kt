/*
 * Wraps the onboarding item list with equality based on that list alone. hashCode also mixes in
 * the onboarding layout resource ID, which is the same for every instance, so equal lists still
 * hash alike.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class OnboardingConfigList(
    val listOnboarding: List<OnboardingItem>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingConfigList) return false
        return listOnboarding == other.listOnboarding
    }

    override fun hashCode(): Int {
        return R.layout.activity_onboarding.hashCode() * 31 + listOnboarding.hashCode()
    }

    override fun toString(): String {
        return "OnboardingConfig(layoutId=2131558436, listOnboarding=$listOnboarding)"
    }
}
