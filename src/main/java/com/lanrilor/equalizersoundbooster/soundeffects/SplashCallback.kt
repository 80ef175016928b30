/*
 * The callback for the two normal ways a splash flow ends.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Told when the splash ad flow ends normally; source names what ended it.
 */
interface SplashCallback {
    /**
     * Completion and dismissal are told apart by which method is called.
     */
    fun onCompleted(source: String)

    fun onDismissed(source: String)
}
