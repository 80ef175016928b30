/*
 * Reads from the reader's current position and leaves the reader just past the array's end.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.PointF

/**
 * Reads a point of animation JSON written as an array [x, y, ...] and scales both values; values
 * after the pair are skipped. The reader has no object access, so any other form is refused.
 */
object PointParser {
    @JvmStatic
    @Throws(JsonReadException::class)
    fun parse(reader: JsonStreamReader, scale: Float): PointF {
        val token = reader.peek()
        // peek does not consume the token, so the error can report it without moving the reader.
        if (token != JsonToken2.BEGIN_ARRAY) {
            throw IllegalArgumentException("Unknown point starts with $token")
        }
        reader.beginArray()
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        // For example, [10, 20, 0] with scale 2 gives (20, 40); the 0 is skipped.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        reader.endArray()
        return PointF(x * scale, y * scale)
    }
}
