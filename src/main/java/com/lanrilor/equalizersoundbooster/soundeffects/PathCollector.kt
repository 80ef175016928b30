/*
 * A suspending fun interface, so a plain lambda can collect the paths.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import okio.Path

/**
 * Receives the paths of a file tree walk, one at a time.
 */
fun interface PathCollector {
    suspend fun emit(path: Path)
}
