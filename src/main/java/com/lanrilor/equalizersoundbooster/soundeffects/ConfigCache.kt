/*
 * Stores fetched session settings in a thread-safe map keyed by the companion's constants, so
 * several threads may write at once. updateValue adds an entry or replaces the one under the same
 * key, so the last write wins.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.ConcurrentHashMap

/**
 * The session settings last fetched from the remote config (app_quality): whether sessions are
 * on, their sampling rate and timeout, and how long the fetched values stay valid.
 */
class ConfigCache {
    private val values = ConcurrentHashMap<String, Any>()

    fun updateValue(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        const val SESSIONS_ENABLED = "firebase_sessions_enabled"
        const val SAMPLING_RATE = "firebase_sessions_sampling_rate"
        const val SESSION_TIMEOUT = "firebase_sessions_restart_timeout"
        const val CACHE_DURATION = "firebase_sessions_cache_duration"
        const val CACHE_UPDATED_TIME = "firebase_sessions_cache_updated_time"
    }
}
