/*
 * The failure callback, kept apart from the callbacks for normal endings.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Told when the splash ad flow fails; source names what failed.
 */
interface SplashFailureCallback {
    fun onFailed(source: String)
}
