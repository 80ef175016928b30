/*
 * Wraps an ImageSource so that closing this body closes that source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class SourceResponseBody(
    val source: ImageSource
) : AutoCloseable {
    override fun close() {
        source.close()
    }
}
