package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer as RecomposeScope
import androidx.compose.ui.Modifier as Theme
import androidx.compose.ui.graphics.painter.Painter as ImageLoader

class ImageLoadInvoker(
    val imageUrl: String,
    val imageKey: String,
    val loader: Theme,
    val options: ImageLoader,
    val flags: Int,
    val sizeHint: Int,
) : Function2<RecomposeScope, Int, Unit> {
    override fun invoke(scope: RecomposeScope, value: Int) {
        // Bit 0 is always forced on before the flags are recomputed, whatever the caller passed.
        val computedFlags = CoroutineScopeFactory.changedFlags(flags or 0b1)
        PayWallComponents.remoteImage(imageUrl, imageKey, loader, options, scope, computedFlags, sizeHint)
    }
}
