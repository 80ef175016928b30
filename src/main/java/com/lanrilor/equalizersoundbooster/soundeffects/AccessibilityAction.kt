package com.lanrilor.equalizersoundbooster.soundeffects

/** A semantics action of any handler type, as a SemanticsConfiguration stores it. */
typealias AccessibilityAction = androidx.compose.ui.semantics.AccessibilityAction<*>
