/*
 * Declares the settings contract only; samplingRate gives the resolved rate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The session settings: local overrides from the app, settings fetched remotely, and the sampling
 * rate they resolve to. refresh brings the remote values up to date.
 */
interface SessionsSettings {
    val localOverrides: LocalSessionOverrides
    val remoteSettings: RemoteSessionSettings

    /**
     * refresh is a suspend function, so it must be called from a coroutine and can wait without
     * blocking a thread.
     */
    suspend fun refresh()

    fun samplingRate(): Double
}

/**
 * Session settings the app sets itself; null when the app sets no value.
 */
interface LocalSessionOverrides {
    fun sessionEnabledOverride(): Boolean?
}

/**
 * Session settings fetched remotely; null when no value was fetched.
 */
interface RemoteSessionSettings {
    fun sessionEnabled(): Boolean?
}
