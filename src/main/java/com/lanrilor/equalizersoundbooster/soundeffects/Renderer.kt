/*
 * Calls the Material 3 Icon composable through the composer it is given. The default bits are
 * resolved first, so a caller can leave the modifier and tint unset by passing placeholder values
 * with the matching bit set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * An icon drawn from a painter in its compiled form (composer and change flags passed along), as
 * RenderAction re-runs it.
 */
object Renderer {
    // Bit 2 of defaults leaves the modifier at Modifier, bit 3 the tint at the current content colour.
    @JvmStatic
    fun render(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int
    ) {
        composer.runComposable {
            // A null modifier also falls back to Modifier when bit 2 is clear; defaults 12 sets
            // bits 2 and 3, so both the modifier and the tint take their defaults.
            val iconModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
            val iconTint = if (defaults and 8 != 0) LocalContentColor.current else ColorValue(tint)
            Icon(painter, contentDescription, iconModifier, iconTint)
        }
    }
}
