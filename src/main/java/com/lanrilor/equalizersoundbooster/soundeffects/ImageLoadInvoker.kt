/*
 * A composition callback that calls PayWallComponents.remoteImage with its stored URL, key,
 * modifier, painter and size hint, ignoring the Int it is given.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
class ImageLoadInvoker(
    val imageUrl: String,
    val imageKey: String,
    val loader: Modifier,
    val options: Painter,
    val flags: Int,
    val sizeHint: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(scope: Composer, value: Int) {
        // Bit 0 is forced on first, so stored flags 0b110 reach changedFlags as 0b111.
        val computedFlags = CoroutineScopeFactory.changedFlags(flags or 0b1)
        PayWallComponents.remoteImage(imageUrl, imageKey, loader, options, scope, computedFlags, sizeHint)
    }
}
