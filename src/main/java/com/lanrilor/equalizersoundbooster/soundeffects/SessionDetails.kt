package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Equality and hashing come only from sessionId.
 */
data class SessionDetails(val sessionId: String) {
    /** The first session of this app run; a session made from its id alone is its own first. */
    var firstSessionId: String = sessionId
        private set
    /** How many sessions came before this one in the app run. */
    var sessionIndex: Int = 0
        private set
    /** When the session started, in microseconds. */
    var timestamp: Long = 0
        private set

    constructor(sessionId: String, firstSessionId: String, sessionIndex: Int, timestamp: Long) : this(sessionId) {
        this.firstSessionId = firstSessionId
        this.sessionIndex = sessionIndex
        this.timestamp = timestamp
    }
}
