/*
 * Parcelable language-list row told apart by its code, with a companion invoke that builds
 * code-only rows.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcelable

/**
 * A row of a first-open language list; rows are told apart by their language code.
 */
interface LanguageItem : Parcelable {
    val languageCode: String

    /**
     * LanguageItem(code) reads like a constructor call; it returns an OnboardingLanguageOption
     * whose flag is null.
     */
    companion object {
        /**
         * A default-list entry of the template-4 config: only its code; the language screen maps
         * codes to names and flags.
         */
        operator fun invoke(languageCode: String): LanguageItem = OnboardingLanguageOption("", null, languageCode)
    }
}
