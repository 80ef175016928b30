/*
 * Three guards: the null and empty checks throw IllegalArgumentException with the caller's
 * message, and an unstarted session throws IllegalStateException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Argument and state checks of the OM SDK session calls; each throws before anything is sent.
 */
object OmidChecks {
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkNotEmpty(value: String?, message: String) {
        // Null and zero-length strings both fail; a string made only of spaces passes.
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkSessionStarted(session: MediaAdSession) {
        if (!session.isStarted()) throw IllegalStateException("AdSession is not started")
    }
}
