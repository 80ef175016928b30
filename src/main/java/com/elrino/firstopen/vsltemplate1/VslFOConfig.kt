package com.elrino.firstopen.vsltemplate1

import com.lanrilor.equalizersoundbooster.soundeffects.LanguageAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList

/**
 * First-open config of template 1: its language screens and onboarding pages.
 */
data class VslFOConfig(
    val languageConfig: LanguageAdConfig,
    val onboardingConfig: OnboardingConfigList,
)
