package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One step of a field-by-field hash: adds a field's hash to the running value, then multiplies.
 */
object HashCodes {
    @JvmStatic
    fun mix(hash: Int, acc: Int, factor: Int): Int = (acc + hash) * factor
}
