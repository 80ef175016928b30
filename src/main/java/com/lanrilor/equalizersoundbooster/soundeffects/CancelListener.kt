/*
 * One-method callback that is handed the Throwable that cancelled the job.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Told when the job it is attached to is cancelled. */
interface CancelListener {
    fun onCancellation(cause: Throwable)
}
