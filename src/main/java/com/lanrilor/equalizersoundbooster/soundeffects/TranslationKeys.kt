/*
 * Points the request key at Compose's Text semantics property, whose list of strings is what gets
 * translated.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.semantics.SemanticsProperties

/** The semantics key whose text list a translation request carries. */
object TranslationKeys {
    val listKey: TranslationKey = SemanticsProperties.Text
}
