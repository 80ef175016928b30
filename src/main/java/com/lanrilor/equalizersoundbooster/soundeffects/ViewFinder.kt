package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.audiofx.Equalizer

/**
 * Holds the one Equalizer that the app puts on the global output mix, with the band-level range
 * (millibels) last read from it. The range starts at the platform's usual -15..+15 dB.
 */
object ViewFinder {
    var equalizer: Equalizer? = null
    var maxBandLevel: Short = 1500
    var minBandLevel: Short = -1500
}
