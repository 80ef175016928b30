package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcelable

/**
 * A row of a first-open language list; rows are told apart by their language code.
 */
interface LanguageItem : Parcelable {
    val languageCode: String
}
