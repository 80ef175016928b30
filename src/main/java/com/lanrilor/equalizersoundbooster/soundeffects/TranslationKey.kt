package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** A semantics property key of any value type (the keys of a SemanticsConfiguration). */
typealias TranslationKey = SemanticsPropertyKey<*>
