/*
 * A single abstract method shaped like a compiled composable lambda with a ColumnScope receiver,
 * so ContentCard can invoke it inside its column.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * A card's content in its compiled form: composable content laid out in the card's column, run
 * with the composer and its change flags.
 */
interface ContentSlot {
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int)
}
