/*
 * A target whose item is null when nothing translatable is shown for its id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** One entry of a TranslationContainer's targets, keyed by virtual id: the item it shows, if any. */
interface TranslationTarget {
    val item: TranslationItem?
}
