package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase analytics of the first-open screens; events are dropped while no instance is set.
 */
object AnalyticsHelper {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun logEvent(name: String, bundle: Bundle?) {
        firebaseAnalytics?.logEvent(name, bundle)
    }
}
