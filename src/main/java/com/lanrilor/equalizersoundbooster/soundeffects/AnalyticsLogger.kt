/*
 * firebaseAnalytics lives in the companion object, so one assignment serves every logger. The
 * bundle comes first here but second in Firebase's logEvent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen events of the app; they go to Firebase Analytics once MyApplication has set it, and are
 * dropped before that.
 */
class AnalyticsLogger {
    fun logEvent(bundle: Bundle, eventName: String) {
        firebaseAnalytics?.logEvent(eventName, bundle)
    }

    companion object {
        var firebaseAnalytics: FirebaseAnalytics? = null
    }
}
