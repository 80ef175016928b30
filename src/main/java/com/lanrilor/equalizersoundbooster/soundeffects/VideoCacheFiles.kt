/*
 * Both paths use the key as a file name unchanged, so a key containing a path separator resolves
 * to a subdirectory.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File

/**
 * Where a cached video lives: the finished file is named by its key in the cache directory, the
 * part downloaded so far sits beside it with a ".temp" suffix.
 */
object VideoCacheFiles {
    @JvmStatic
    fun getTempFile(cacheDir: String, key: String): File = File(cacheDir, "$key.temp")

    @JvmStatic
    fun getCacheFile(cacheDir: String, key: String): File = File(cacheDir, key)
}
