package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Closeable

/**
 * Where an image's bytes are read from; closing it releases the underlying source.
 */
interface ImageSource : Closeable
