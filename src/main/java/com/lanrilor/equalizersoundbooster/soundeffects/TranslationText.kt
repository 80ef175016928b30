package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.AnnotatedString

/** The text of a translation request or response, as Compose's semantics carry it. */
typealias TranslationText = AnnotatedString
