/*
 * A contract for resource encoders that write to a file.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import java.io.File

/**
 * Writes a decoded resource to a cache file, and says whether the source or the transformed
 * resource is what gets cached.
 */
interface BitmapProvider {
    fun getEncodeStrategy(options: Options): EncodeStrategy

    /**
     * Returns whether the write to file succeeded.
     */
    fun encode(data: Any, file: File, options: Options): Boolean
}
