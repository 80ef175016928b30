/*
 * A process-wide store shared by every caller: one Equalizer instance and its band-level bounds,
 * read and written directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.audiofx.Equalizer
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation

/**
 * Holds the one Equalizer that the app puts on the global output mix, with the band-level range
 * (millibels) last read from it. The range starts at the platform's usual -15..+15 dB.
 */
object ViewFinder {
    /**
     * Null until an equalizer is assigned, so every caller has to handle the missing case.
     */
    var equalizer: Equalizer? = null
    var maxBandLevel: Short = 1500
    var minBandLevel: Short = -1500

    /**
     * Resumes continuation with result through its dispatcher, dropping the result when its job
     * was cancelled meanwhile (kotlinx's resumeCancellableWith).
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    @JvmName("resumeCancellable")
    fun resumeCancellable(continuation: Continuation<Any?>, result: Result<Any?>) {
        continuation.resumeCancellableWith(result)
    }
}
