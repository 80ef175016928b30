/*
 * One callback per event; the parameters travel in the bundle, by key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle

/**
 * Receives analytics events by name with their parameters.
 */
interface AnalyticsEventReceiver {
    fun onEvent(s: String, bundle: Bundle)
}
