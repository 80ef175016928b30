/*
 * An abstract suspend executor paired with its options. Subclasses implement execute, and the
 * options' Lazy delays creating the disk cache.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import coil3.disk.DiskCache
import coil3.request.ImageRequest
import coil3.request.ImageResult

/**
 * The image loader handed to each fetcher factory: its options hold the disk cache (Coil's DiskCache), built on
 * first use (the HTTP fetcher reads it through ActionDispatcher kind 14). execute runs a request
 * (SuspendContinuation1 is its frame and re-enters it).
 */
abstract class ViewModelHolder(@JvmField val provider: Options) {

    abstract suspend fun execute(request: ImageRequest?, type: Int): ImageResult

    /**
     * Reading stateLazy.value builds the cache on the first call and returns that same instance
     * afterwards.
     */
    class Options(@JvmField val stateLazy: Lazy<DiskCache>)
}
