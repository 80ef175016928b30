/*
 * Holds one app session's start and end times, interruption count, id and optional source
 * application, and writes them to the default shared preferences under fixed keys. The core fields
 * go in one edit. The source application fields go in a second edit, made only when a source is
 * set. Both edits use apply, so the writes reach disk asynchronously.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import java.util.UUID

class SessionInfo(sessionStartTime: Long?, sessionEndTime: Long?) {
    val sessionStartTime: Long? = sessionStartTime
    var sessionEndTime: Long? = sessionEndTime
    /**
     * Each new instance gets a fresh random id unless it is reassigned later.
     */
    var sessionId: UUID = UUID.randomUUID()
    var interruptionCount = 0
    var sourceApplicationInfo: SourceApplicationInfo? = null
    var lastSuspendTime: Long? = null
    // Time from the session's last event to its restore from disk; null until restored.
    val timeBetweenSessions: Long? get() = lastSuspendTime?.let { it - (sessionEndTime ?: 0L) }

    fun saveToPreferences() {
        var edit = PreferenceManager.getDefaultSharedPreferences(
            FacebookSdk.getApplicationContext()
        ).edit()
        // A null time is stored as 0. A saved 0 therefore cannot tell an unset time from a real 0:
        // a session with a null end time saves sessionEndTime = 0.
        var l = sessionStartTime
        edit.putLong(
            SESSION_START_TIME_KEY,
            if (l != null) l.toLong() else 0L
        )
        l = sessionEndTime
        edit.putLong(
            SESSION_END_TIME_KEY,
            if (l != null) l.toLong() else 0L
        )
        edit.putInt(
            INTERRUPTION_COUNT_KEY,
            interruptionCount
        )
        edit.putString(
            SESSION_ID_KEY,
            sessionId.toString()
        )
        edit.apply()

        val i = sourceApplicationInfo
        // When no source is set, nothing is removed, so source values saved by an earlier session
        // stay in preferences.
        if (i != null) {
            edit = PreferenceManager.getDefaultSharedPreferences(
                FacebookSdk.getApplicationContext()
            ).edit()
            edit.putString(
                SOURCE_APPLICATION_KEY,
                i.callingApplicationPackage
            )
            edit.putBoolean(
                SOURCE_APPLICATION_OPENED_BY_URL_KEY,
                i.openedByApplink
            )
            edit.apply()
        }
    }

    /**
     * These keys are the only link between the saved values and whatever reads them back, so
     * renaming one orphans the data already stored.
     */
    companion object {
        private val SESSION_ID_KEY: String = "com.facebook.appevents.SessionInfo.sessionId"

        private val SESSION_START_TIME_KEY: String =
            "com.facebook.appevents.SessionInfo.sessionStartTime"

        private val SESSION_END_TIME_KEY: String =
            "com.facebook.appevents.SessionInfo.sessionEndTime"

        private val INTERRUPTION_COUNT_KEY: String =
            "com.facebook.appevents.SessionInfo.interruptionCount"

        private val SOURCE_APPLICATION_KEY: String =
            "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage"
        private val SOURCE_APPLICATION_OPENED_BY_URL_KEY: String =
            "com.facebook.appevents.SourceApplicationInfo.openedByApplink"
    }
}
