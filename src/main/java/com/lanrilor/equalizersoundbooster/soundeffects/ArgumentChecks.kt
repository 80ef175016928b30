/*
 * Two guards for caller input: checkNotNull rejects null, and checkNonNegative returns its value
 * so it can be used inline.
 */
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

    /** Throws when value is negative, naming it (Guava's CollectPreconditions.checkNonnegative). */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        // Zero passes; checkNonNegative(-1, "count") throws with "count cannot be negative but
        // was: -1".
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
        return value
    }
}
