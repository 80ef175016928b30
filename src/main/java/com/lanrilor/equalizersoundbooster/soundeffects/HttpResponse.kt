/*
 * Holds a network response's status code, request and response times, headers, optional body and
 * an opaque delegate. Equality and hashing are written by hand over all six fields, and toString
 * prints them with a "NetworkResponse(" prefix.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class HttpResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: SourceResponseBody?,
    val delegate: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpResponse) return false
        if (code != other.code) return false
        if (requestMillis != other.requestMillis) return false
        if (responseMillis != other.responseMillis) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (delegate != other.delegate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + requestMillis.hashCode()
        result = 31 * result + responseMillis.hashCode()
        result = 31 * result + headers.hashCode()
        // Kotlin's nullable hashCode gives 0 for a null body, the same result the explicit elvis
        // gives for delegate.
        result = 31 * result + body.hashCode()
        result = 31 * result + (delegate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("NetworkResponse(")
            append("code=")
            append(code)
            append(", requestMillis=")
            append(requestMillis)
            append(", responseMillis=")
            append(responseMillis)
            append(", headers=")
            append(headers)
            append(", body=")
            append(body)
            append(", delegate=")
            append(delegate)
            append(")")
        }.toString()
    }
}
