/*
 * Holds the inputs of one network image fetch in public fields. The companion's static helpers
 * turn a response body into an image source and pick the mime type to decode with.
 */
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
) : FetchResult {
    /**
     * readBody ignores its fetcher argument and returns the body's source as it is.
     */
    companion object {
        /** A network body's bytes as the image source to decode: the source the body holds. */
        @JvmStatic
        fun readBody(fetcher: HttpFetcher, body: SourceResponseBody): ImageSource = body.source

        /**
         * The image's mime type: the response's content type without its parameters, or, when the
         * server sent none or plain text, the one the URL's file extension names.
         */
        @JvmStatic
        fun getMimeType(url: String, contentType: String?): String? {
            // Example: for .../cat.jpg served as text/plain, the extension gives image/jpeg. When
            // the map knows no type for the extension, the server's value is used instead.
            if (contentType == null || contentType.startsWith("text/plain")) {
                android.webkit.MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(url))
                    ?.let { return it }
            }
            // Parameters are cut at the first ';', so "image/png; q=1" gives "image/png", and a
            // null content type gives null.
            return contentType?.substringBefore(';')
        }
    }
}
