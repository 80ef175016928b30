package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A session event as it is logged: its type, the session's data and the app it comes from.
 */
data class SessionEventEnvelope(
    val eventType: SessionEventType,
    val sessionData: SessionStartData,
    val applicationInfo: SessionMetadata
)
