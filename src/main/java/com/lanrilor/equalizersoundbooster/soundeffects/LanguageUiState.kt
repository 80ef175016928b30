/*
 * Holds the language list shown and the selected item, or null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class LanguageUiState(
    val listLanguage: List<LanguageItem>,
    val languageSelected: LanguageItem?
)
