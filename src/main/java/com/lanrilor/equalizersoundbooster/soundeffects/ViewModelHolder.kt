package com.lanrilor.equalizersoundbooster.soundeffects

import coil3.disk.DiskCache

/**
 * The image loader handed to each fetcher factory: its options hold the disk cache (Coil's DiskCache), built on
 * first use (the HTTP fetcher reads it through ActionDispatcher kind 14).
 */
class ViewModelHolder(@JvmField val provider: Options) {

    class Options(@JvmField val stateLazy: Lazy<DiskCache>)
}
