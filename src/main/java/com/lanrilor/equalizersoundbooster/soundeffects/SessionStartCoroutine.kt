/*
 * Builds a session-start event and logs it through the gate's logger. The event combines the given
 * session details, the installation ID and auth token, each subscriber SDK's collection state, the
 * sampling rate and the app's metadata. Nothing is fetched or logged when reporting is disabled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.firebase.sessions.api.SessionSubscriber

/**
 * Collects the info for a session start event and logs it when session reporting is enabled.
 */
class SessionStartCoroutine(
    private val reportingGate: SessionReportingGate,
    private val sessionDetails: SessionDetails
) {
    suspend fun run() {
        // Checked before anything else, so a disabled gate also skips the installation-ID fetch.
        if (!reportingGate.isReportingEnabled()) {
            return
        }
        val installationId = InstallationId.fetch(reportingGate.firebaseInstallations)
        val firebaseApp = reportingGate.firebaseApp
        val subscribers = SubscriberRegistry.getSubscribers()
        val sessionEvent = SessionEventEnvelope(
                SessionEventType.SESSION_START,
                SessionStartData(
                        sessionDetails.sessionId,
                        sessionDetails.firstSessionId,
                        sessionDetails.sessionIndex,
                        sessionDetails.timestamp,
                        DataCollectionStatus(
                                subscribers[SessionSubscriber.Name.PERFORMANCE].let {
                                    // A missing PERFORMANCE subscriber counts as not installed. A
                                    // present subscriber reports its collector's enabled flag.
                                    when {
                                        it == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
                                        it.collector.isEnabled -> DataCollectionState.COLLECTION_ENABLED
                                        else -> DataCollectionState.COLLECTION_DISABLED
                                    }
                                },
                                subscribers[SessionSubscriber.Name.CRASHLYTICS].let {
                                    // Uses the same three-way mapping for the CRASHLYTICS
                                    // subscriber.
                                    when {
                                        it == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
                                        it.collector.isEnabled -> DataCollectionState.COLLECTION_ENABLED
                                        else -> DataCollectionState.COLLECTION_DISABLED
                                    }
                                },
                                reportingGate.sessionSettings.samplingRate()),
                        installationId.fid, installationId.authToken),
            SessionMetadataSource.metadataFor(firebaseApp))

        // A RuntimeException from the logger is swallowed, so run returns normally and the event
        // is lost.
        try {
            reportingGate.eventGDTLogger.log(sessionEvent)
        } catch (e: RuntimeException) { }
    }
}
