/*
 * A single-method contract; a null bundle may be passed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle

/**
 * Logs one analytics event whose name and values are in the bundle.
 */
interface BundleEventLogger {
    fun logEvent(bundle: Bundle?)
}
