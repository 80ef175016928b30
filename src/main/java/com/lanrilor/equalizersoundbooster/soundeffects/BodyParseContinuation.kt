/*
 * Turns an HTTP response into an ImageTarget by reading its body through the HttpFetcher and
 * tagging it with a MIME type and a network source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class BodyParseContinuation(
    private val parser: HttpFetcher
) {
    suspend fun parseResponse(response: HttpResponse): ImageTarget {
        // A missing body fails with IllegalStateException before anything is read.
        val body = response.body ?: error("body == null")
        val source = HttpFetcher.readBody(parser, body)

        return ImageTarget(
            source,
            response.headers.contentType()
                .let { HttpFetcher.getMimeType(parser.imageUrl, it) },
            ImageDataSource.NETWORK
        )
    }
}
