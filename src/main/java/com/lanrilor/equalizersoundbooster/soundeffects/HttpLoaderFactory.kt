/*
 * Builds an HttpFetcher for Uri data whose scheme is http or https, and returns null for any other
 * scheme. The fetcher and decoder lazies are made once per factory and shared by every fetcher it
 * builds, while each call wraps its own holder in a new ActionDispatcher lazy. The options value
 * is built on first use from the function stored in lazyOptions and reused after that.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import coil3.Uri
class HttpLoaderFactory(
    httpFetcher: LazyServiceFactory,
) : ProductKey {

    val fetcherLazy = LazyFactory.create(httpFetcher)
    val decoderLazy = LazyFactory.create(LazyServiceFactory(8))
    val lazyOptions = SizeLimitedCache(13, '\u0000').also { it.factory = OptionsFactory.INSTANCE; it.cached = PreloadVariant.VARIANT_4 }

    override fun intercept(
        data: Any,
        params: DecodeParams,
        holder: ViewModelHolder,
    ): FetchResult? {
        // A non-Uri data value throws ClassCastException here rather than returning null.
        val request = data as Uri

        // Scheme comparison is case-sensitive, so "HTTP" falls through to null.
        if (request.scheme != "http" && request.scheme != "https") return null

        val imageUrl = request.toString()
        val fetcher = fetcherLazy
        val decoderLazy = LazyFactory.create(ActionDispatcher(holder, 14))
        val codecLazy = this.decoderLazy
        val lazyOptions = lazyOptions
        val ctx = params.context
        // VARIANT_4 marks options that have not been built yet
        val value1 = lazyOptions.cached
        val value = if (value1 === PreloadVariant.VARIANT_4) {
            // Double-checked: a second thread that waited on the lock sees the built value and
            // does not call the factory again.
            synchronized(lazyOptions) {
                val value2 = lazyOptions.cached
                if (value2 === PreloadVariant.VARIANT_4) {
                    val newValue = (lazyOptions.factory as (Context) -> Any)(ctx)
                    lazyOptions.cached = newValue
                    // Dropping the factory after use means only the cached value is read from now
                    // on.
                    lazyOptions.factory = null
                    newValue
                } else {
                    value2
                }
            }
        } else {
            value1
        }
        return HttpFetcher(
            imageUrl = imageUrl,
            options = params,
            fetcherLazy = fetcher,
            lazyDecoderProvider = decoderLazy,
            lazyDecodeLock = codecLazy,
            lazyResultHolder = value as OptionsHolder,
        )
    }
}
