package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Suspends until the source's preload call returns.
 */
suspend fun delayedTask(source: AdPreloader) {
    source.preload()
}
