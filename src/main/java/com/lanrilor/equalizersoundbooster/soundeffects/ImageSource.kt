package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Closeable
import okio.BufferedSource

/**
 * Where an image's bytes are read from; closing it releases the underlying source.
 */
interface ImageSource : Closeable {
    /** The bytes, read from the start. */
    val source: BufferedSource
}
