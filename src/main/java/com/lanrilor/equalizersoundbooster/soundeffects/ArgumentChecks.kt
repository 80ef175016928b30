package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Argument checks that throw IllegalArgumentException with the given message.
 */
object ArgumentChecks {
    @JvmStatic
    fun checkNotNull(obj: Any?, message: String) {
        if (obj == null) {
            throw IllegalArgumentException(message)
        }
    }
}
