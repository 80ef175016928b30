package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The image loader handed to each fetcher factory: its options hold the disk cache, built on
 * first use (the HTTP fetcher reads it through ActionDispatcher kind 14).
 */
class ViewModelHolder(@JvmField val provider: Options) {

    class Options(@JvmField val stateLazy: Lazy<AppState>)
}
