/*
 * Runs the handler each time the owner reaches RESUMED and cancels it when the owner drops below
 * that, until the owner is destroyed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class ResumeRequestCoroutine(
    private val receiver: LifecycleOwner,
    private val resultHandler: suspend () -> Unit
) {
    suspend fun run() {
        receiver.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            resultHandler()
        }
    }
}
