/*
 * Decides whether session events are reported. Settings are refreshed first, a local override wins
 * over the remote setting, and enabled defaults to true when neither is set. An enabled session
 * then passes only if a per-process random draw falls within the sampling rate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.firebase.FirebaseApp as AppInstance
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsProvider
import kotlin.coroutines.CoroutineContext

class SessionReportingGate(

    val firebaseApp: AppInstance,

    val firebaseInstallations: InstallationsProvider,

    val sessionSettings: SessionsSettings,

    val eventGDTLogger: EventLogger,

    private val backgroundDispatcher: CoroutineContext
) : SessionPublisher {

    companion object {
        /**
         * Drawn once per process in [0, 1), so every call in that process gets the same sampling
         * outcome.
         */
        val SAMPLING_THRESHOLD = Math.random()
        internal const val DEFAULT_SAMPLE_INDEX = 0
    }

    suspend fun isReportingEnabled(): Boolean {
        sessionSettings.refresh()
        val enabled = when (val local = sessionSettings.localOverrides.sessionEnabledOverride()) {
            null -> sessionSettings.remoteSettings.sessionEnabled() ?: true
            else -> local
        }

        if (!enabled) {
            return false
        }

        // Sampled in when the per-process random value falls within the sampling rate.
        val sampledIn = sessionSettings.samplingRate()
        // With a rate of 0.25, a process that drew 0.2 is kept and one that drew 0.3 is dropped.
        return SAMPLING_THRESHOLD <= sampledIn
    }

}
