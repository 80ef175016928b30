package com.elrino.firstopen.vsltemplate2

import com.lanrilor.equalizersoundbooster.soundeffects.LanguageAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList

/**
 * First-open config of template 2: its language screens and onboarding pages.
 */
data class VslTemplate2Config(
    val languageConfig: LanguageAdConfig,
    val onboardingConfig: OnboardingConfigList,
)
