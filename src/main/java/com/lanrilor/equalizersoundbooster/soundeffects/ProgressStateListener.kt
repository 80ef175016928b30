/*
 * Four independent callbacks; position arrives as a Long, and the progress call pairs an int with
 * a float.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Told how a running job moves on: its state, its level, its position and its progress.
 */
interface ProgressStateListener {
    fun onStateChanged(i: Int)
    fun onLevelChanged(i: Int)
    fun onPositionChanged(j: Long)
    fun onProgress(i: Int, f: Float)
}
