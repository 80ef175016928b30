/*
 * Parcelable language entry holding an optional flag value, a display name and a code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VslTemplate2LanguageModel(
    val flag: Int?,
    val languageName: String,
    override val languageCode: String
) : LanguageItem, Parcelable
