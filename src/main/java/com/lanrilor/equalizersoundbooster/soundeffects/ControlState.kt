package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Bitmap

/**
 * What one media session shows: its package, the "title artist" line, whether it plays, and its
 * art. isPlaying changes in place when the session's playback state changes.
 */
data class ControlState(
    val packageName: String,
    val metaInfo: String,
    var isPlaying: Boolean,
    val icon: Bitmap?
)
