/*
 * Converts between the image loader's request and response types and OkHttp's. A RequestSpec
 * becomes a Request with no body, and an OkHttp Response becomes an HttpResponse whose body reads
 * straight from the OkHttp body's source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSource

/**
 * Runs image network requests; CallFactoryNetworkClient does it with an OkHttpClient.
 */
interface NetworkClient

/**
 * Checks a network response (for example its status code) and turns it into the caller's result.
 */
fun interface HttpResponseCheck {
    suspend operator fun invoke(response: HttpResponse): Any?
}

/**
 * The OkHttp request for this spec: its url, method and every header value. The spec holds no
 * body, so the request has none.
 */
fun RequestSpec.toRequest(): Request {
    // No body is ever passed, so OkHttp's builder refuses any method that requires one, such as
    // POST.
    val builder = Request.Builder().url(url).method(method, null)
    // addHeader, unlike header, keeps every value: a name with two values yields two header lines.
    for ((name, values) in headers.data) {
        for (value in values) {
            builder.addHeader(name, value)
        }
    }
    return builder.build()
}

/**
 * The response as the image loader sees it: status, send and receive times, headers, the body's
 * source, and the OkHttp response itself as delegate.
 */
fun Response.toHttpResponse(): HttpResponse = HttpResponse(
    code,
    sentRequestAtMillis,
    receivedResponseAtMillis,
    headers.toNetworkHeaders(),
    body?.let { SourceResponseBody(ResponseBodySource(it.source())) },
    this,
)

/**
 * OkHttp groups names without regard to case, so names that differ only in case become one key
 * holding all their values.
 */
private fun Headers.toNetworkHeaders(): NetworkHeaders =
    NetworkHeaders(names().associateWith { values(it) })

/**
 * A response body's bytes as an ImageSource; closing it closes the body.
 */
class ResponseBodySource(override val source: BufferedSource) : ImageSource {
    override fun close() {
        source.close()
    }
}
