/*
 * Runs block only for 2xx or 304 responses. Any other code, such as 404 or 500, throws
 * HttpStatusException carrying that code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun <T> HttpResponse.checkHttpResponse(
    block: suspend (HttpResponse) -> T
): T {
    if (code !in 200..299 && code != 304) {
        throw HttpStatusException("HTTP ${this.code}", code, null)
    }
    return block(this)
}
