package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.AndroidPath

/**
 * The android.graphics.Path that a Compose AndroidPath draws.
 */
val AndroidPath.trianglePath: android.graphics.Path
    get() = internalPath
