/*
 * Groups the splash, language, onboarding and system ad settings, and checks them when the object
 * is constructed. If any required native slot has other than four ad unit IDs, require throws
 * IllegalArgumentException, so an instance that exists has passed every check. @JvmOverloads lets
 * Java callers leave out systemConfig and get the default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class RemoteAdConfig @JvmOverloads constructor(
    val splashConfig: AdUnitConfig,
    val languageConfig: LanguageAdConfig,
    val onboardingConfig: OnboardingConfigList,
    val systemConfig: SystemConfig = SystemConfig(),
) {
    init {
        require(languageConfig.native1.nativeAdIds.size == 4) {
            "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 1"
        }

        require(languageConfig.native2.nativeAdIds.size == 4) {
            "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 2"
        }

        // Checks the first AdPageItem in listOnboarding. If the list has no AdPageItem, first
        // throws NoSuchElementException rather than the require message.
        require(onboardingConfig
            .listOnboarding
            .first { it is AdPageItem }
            .let { it as AdPageItem }
            .nativeAd
            .nativeAdIds
            .size == 4
        ) {
            "[OnboardingConfig] Please ensure to provide a total of 4 ad units for Onboarding 1"
        }

        // This checks the same first AdPageItem again, this time requiring exactly four
        // layoutSegments.
        require(onboardingConfig
            .listOnboarding
            .first { it is AdPageItem }
            .let { it as AdPageItem }
            .layoutSegments
            .size == 4
        ) {
            "[OnboardingConfig] Please ensure to provide a total of 4 layouts for layoutSegments param at Onboarding 1"
        }

        // requireNotNull turns a missing full-screen page into an IllegalArgumentException
        // carrying this message.
        val fullScreenOnboarding = requireNotNull(
            onboardingConfig
                .listOnboarding
                .firstOrNull { it is OnboardingAdFullScreen }
        ) {
            "[OnboardingConfig] Missing FullScreen Onboarding"
        }

        require(fullScreenOnboarding
            .nativeAdData
            .nativeAdIds
            .size == 4
        ) {
            "[OnboardingConfig] Please ensure to provide a total of 4 ad units for fullscreen"
        }
    }

    override fun toString() =
        "VslTemplate4Config(splashConfig=$splashConfig, languageConfig=$languageConfig, onboardingConfig=$onboardingConfig, systemConfig=$systemConfig)"
}
