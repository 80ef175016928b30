/*
 * Each map entry becomes a bundle pair, and bundleOf throws IllegalArgumentException for a value
 * type it can't store. A new AnalyticsLogger is made for every call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.os.bundleOf

// Screen events with their parameters, sent to Firebase Analytics through AnalyticsLogger
object EventTracker {
    fun logEvent(eventName: String, params: Map<String, Any?>) {
        AnalyticsLogger().logEvent(bundleOf(*params.toList().toTypedArray()), eventName)
    }
}
