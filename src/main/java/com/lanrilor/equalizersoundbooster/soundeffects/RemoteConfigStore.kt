package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds the session settings that a remote config fetch writes (remoteConfigFetchCoroutine).
 */
class RemoteConfigStore {
    /**
     * Created with the store; configCache returns this same instance every time.
     */
    private val cache = ConfigCache()

    fun configCache(): ConfigCache = cache
}
