package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.AnnotatedString

/**
 * The text an input session edits and its selection, packed as TextRange packs it (start in the
 * high 32 bits, end in the low).
 */
class TextValue(val text: AnnotatedString, val selection: Long)
