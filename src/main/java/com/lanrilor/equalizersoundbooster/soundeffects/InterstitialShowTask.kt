/*
 * Wraps the holder, counter and callbacks in an InterstitialShowCollector and passes it to
 * whenResumed for the holder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.appcompat.app.AppCompatActivity

internal class InterstitialShowTask(
    private val holder: AppCompatActivity,
    private val counter: AdRequestCounter,
    private val callbacks: InterstitialCallbacks
) {
    
    suspend fun run() {
        whenResumed(holder, InterstitialShowCollector(holder, counter, callbacks))
    }
}
