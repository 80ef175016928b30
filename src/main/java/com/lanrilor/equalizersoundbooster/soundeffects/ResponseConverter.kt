package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Turns one value into another, such as a response body into a readable copy.
 */
interface ResponseConverter {
    fun convert(value: Any?): Any?
}
