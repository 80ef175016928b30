package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Equality and hashing come only from sessionId.
 */
data class SessionDetails(val sessionId: String)
