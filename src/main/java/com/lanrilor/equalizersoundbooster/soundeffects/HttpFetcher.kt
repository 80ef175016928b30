package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The network fetch HttpLoaderFactory gives for an http or https image: the URL, the request's decode
 * params, the lazy network client, the lazy disk cache of the image loader (ActionDispatcher kind
 * 14), the lazy cache strategy and the connectivity checker.
 */
class HttpFetcher(
    val imageUrl: String,
    val options: DecodeParams,
    val fetcherLazy: LazyValue<*>,
    val lazyDecoderProvider: LazyValue<*>,
    val lazyDecodeLock: LazyValue<*>,
    val lazyResultHolder: OptionsHolder,
) : FetchResult
