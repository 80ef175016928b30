/*
 * Two argument-less callbacks; an implementation learns only which outcome occurred.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Told once whether a load succeeded or failed (DeferredActionRunnable hands each registered
 * listener the outcome).
 */
interface ProgressListener {
    fun onSuccess()

    fun onFailure()
}
