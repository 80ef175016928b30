/*
 * The message comes first, and the caller builds it even when the condition holds.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Argument checks that throw IllegalArgumentException with the given message.
 */
object ArgumentGuard {
    @JvmStatic
    fun ensure(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }
}
