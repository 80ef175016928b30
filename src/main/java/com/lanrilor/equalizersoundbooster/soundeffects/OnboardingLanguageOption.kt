package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.parcelize.Parcelize

/**
 * A row of the template-4 language list: its name, flag drawable and language code.
 */
@Parcelize
data class OnboardingLanguageOption(
    val languageName: String,
    val flag: Int?,
    override val languageCode: String,
) : LanguageItem
