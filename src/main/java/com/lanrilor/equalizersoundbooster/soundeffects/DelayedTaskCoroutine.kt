package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Suspends until the source's resetFlags call returns (it waits for the lock).
 */
suspend fun delayedTask(source: AdPreloader) {
    source.resetFlags()
}
