/*
 * Each controller builds its own Workers, so every controller has one CrashWorker on a new
 * single-thread executor; diskWrite is typed Any, so callers cast it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File
import java.util.concurrent.Executors

/**
 * The crash reporter of the app: where crash records go (crashDir) and the worker that writes
 * them to disk.
 */
class CrashController(@JvmField val crashDir: File) {
    @JvmField
    val workers = Workers()

    class Workers {
        @JvmField
        val diskWrite: Any = CrashWorker(Executors.newSingleThreadExecutor())
    }
}
