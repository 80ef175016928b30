/*
 * Application base that reports whether an audio service exists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application
import android.content.Context

/**
 * The app's Application base: tells whether the system's audio service is there, which every
 * effect and the volume controls need.
 */
open class BaseApplication : Application() {
    /**
     * Queried anew on each read; it is true whenever getSystemService returns an audio service.
     */
    val isAudioSupported: Boolean
        get() = getSystemService(Context.AUDIO_SERVICE) != null
}
