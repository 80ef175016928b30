/*
 * Reads a float from a JsonStreamReader, taking either a bare number or an array's first element;
 * parseScaled multiplies that result by a scale factor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Number reading for animation JSON.
 */
object JsonValues {
    /** A number, or the first number of an array (the rest of the array is skipped). */
    @JvmStatic
    @Throws(JsonReadException::class)
    fun readFloat(reader: JsonStreamReader): Float {
        val token = reader.peek()
        return when (token) {
            // The double is narrowed to float, so precision beyond float's roughly seven
            // significant digits is lost.
            JsonToken2.NUMBER -> reader.nextDouble().toFloat()
            JsonToken2.BEGIN_ARRAY -> {
                reader.beginArray()
                val value = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                value
            }
            else -> throw IllegalArgumentException("Unknown value for token of type $token")
        }
    }

    /**
     * For example, a stored 0.5 with scale 2.0 yields 1.0, and [0.5, 9] yields the same.
     */
    @JvmStatic
    @Throws(JsonReadException::class)
    fun parseScaled(reader: JsonStreamReader, scale: Float): Float = readFloat(reader) * scale
}
