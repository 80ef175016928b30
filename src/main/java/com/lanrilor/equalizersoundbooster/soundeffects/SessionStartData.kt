package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a session start event says about the session: its ids, index and start time, the data
 * collection status, and the installation's id and auth token.
 */
data class SessionStartData(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String?,
    val firebaseAuthenticationToken: String?
)
