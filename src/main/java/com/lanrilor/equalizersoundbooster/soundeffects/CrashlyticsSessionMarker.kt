/*
 * Records a new app quality session id on every fetched Crashlytics session. When a session's
 * stored id differs, it creates an empty marker file named "aqs." plus the new id for the current
 * session, if there is one, then stores the new id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.Log
import java.io.IOException
import java.util.Objects

suspend fun markCrashlyticsSessions(sessionId: String) {
    CrashlyticsController
        .fetchSessions()
        .values
        .forEach { session ->
            val details = SessionDetails(sessionId)
            Objects.toString(details)
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val state = session.sessionState
            // Holding the state lock keeps the check, file creation and update together, so
            // concurrent calls with the same id create the marker only once.
            synchronized(state) {
                // Only rotate the marker file when the session id actually changes
                if (!Objects.equals(state.appQualitySessionId as String?, sessionId)) {
                    val fileStore = state.fileStore as FileStore
                    val currentSessionId = state.currentSessionId as String?
                    if (currentSessionId != null) {
                        try {
                            fileStore.getSessionFile(currentSessionId, "aqs.$sessionId").createNewFile()
                        } catch (e: IOException) {
                            // The marker file is best effort
                        }
                    }
                    state.appQualitySessionId = sessionId
                }
            }
            Objects.toString(LogChannel.CRASHLYTICS)
        }
}
