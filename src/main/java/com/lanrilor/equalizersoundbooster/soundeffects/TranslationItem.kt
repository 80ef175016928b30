/*
 * Pairs a node's semantics configuration with the long virtual id that translation requests for it
 * use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** A translatable item: its semantics values and the virtual id its requests are made for. */
interface TranslationItem {
    val values: SemanticsConfiguration
    val autofillId: Long
}
