package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** The Android bitmap behind an ImageBitmap. */
val ImageBitmap.bitmap: Bitmap
    get() = asAndroidBitmap()
