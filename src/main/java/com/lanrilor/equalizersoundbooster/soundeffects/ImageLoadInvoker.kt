package com.lanrilor.equalizersoundbooster.soundeffects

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
        val computedFlags = CoroutineScopeFactory.computeFlags(flags or 0b1)
        AdLogger.loadImage(imageUrl, imageKey, loader, options, scope, computedFlags, sizeHint)
    }
}
