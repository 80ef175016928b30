package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A row of a first-open language list; rows are told apart by their language code.
 */
interface LanguageItem {
    val languageCode: String
}
