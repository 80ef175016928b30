/*
 * Static entry points for callers that pass the composer, change flags and default bits by hand.
 * One shows an Image with any skipped arguments filled in; the others forward index checks to
 * BaseList.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Content shown with a label in its compiled form (composer and change flags passed along): a
 * painter's image, described by the label, as SettingsContent re-runs it.
 */
object MethodInvokerBase {
    // Bits 2 to 5 of defaults leave modifier, alignment, scale and alpha at Image's own defaults.
    @JvmStatic
    fun labeledContent(
        painter: Painter, label: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.runComposable {
            // For example, defaults of 20 (4 plus 16) give Modifier and ContentScale.Fit but keep
            // the passed alignment and alpha. A null modifier, alignment or scale also falls back,
            // whatever its bit.
            Image(
                painter,
                label,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (defaults and 32 != 0) 1.0f else alpha,
            )
        }
    }

    // Index checks of the small persistent list (PersistentVector), the ones BaseList gives the
    // list builder.
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) = BaseList.checkElementIndex(index, size)

    /**
     * Forwards to BaseList, so the bounds rules and the exceptions thrown are BaseList's.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) = BaseList.checkPositionIndex(index, size)
}
