package com.elrino.firstopen.vsltemplate3

import com.lanrilor.equalizersoundbooster.soundeffects.LanguageAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList

/**
 * First-open config of template 3: its language screens and onboarding pages.
 */
data class VslTemplate3Config(
    val languageConfig: LanguageAdConfig,
    val onboardingConfig: OnboardingConfigList,
)
