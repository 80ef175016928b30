/*
 * Points the translation key at Compose's SetTextSubstitution action, which receives the
 * translated text for a node.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.semantics.SemanticsActions

/** The semantics action that a translated text is handed to. */
object TranslationDefaults {
    val translationKey: TranslationKey = SemanticsActions.SetTextSubstitution
}
