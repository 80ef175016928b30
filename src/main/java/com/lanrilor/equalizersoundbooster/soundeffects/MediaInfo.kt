/*
 * Plain data holder; isPlaying is mutable yet still counts in equals and hashCode.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Bitmap

data class MediaInfo(val key: String, val title: String, var isPlaying: Boolean, val coverBitmap: Bitmap?)
