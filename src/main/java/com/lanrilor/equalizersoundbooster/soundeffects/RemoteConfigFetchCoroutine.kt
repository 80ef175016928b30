/*
 * Reads optional session settings from the app_quality object of a JSON config and writes the ones
 * found into the holder's config cache. It then always writes a cache duration and the current
 * time.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import org.json.JSONException
import org.json.JSONObject

suspend fun remoteConfigFetchCoroutine(jsonObject: JSONObject, holder: RemoteConfigStore) {
    var enabled: Boolean? = null
    var rate: Double? = null
    var timeout: Int? = null
    var cacheDuration: Int? = null

    if (jsonObject.has("app_quality")) {
        // Throws ClassCastException when app_quality exists but is not an object.
        val data = jsonObject.get("app_quality") as JSONObject

        try {
            if (data.has("sessions_enabled")) {
                enabled = data.get("sessions_enabled") as Boolean
            }
            try {
                if (data.has("sampling_rate")) {
                    val value = data.get("sampling_rate")
                    // The casts need the exact boxed type: a whole-number sampling_rate such as 1
                    // arrives as Int, so this cast throws ClassCastException, which neither catch
                    // handles.
                    rate = value as Double
                }
                if (data.has("session_timeout_seconds")) {
                    val value = data.get("session_timeout_seconds")
                    timeout = value as Int
                }
                if (data.has("cache_duration")) {
                    val value = data.get("cache_duration")
                    cacheDuration = value as Int
                }
            } catch (e: JSONException) {
                // values read so far are kept
            }
        } catch (e: JSONException) {
            // the remaining values are skipped
        }
    }
    // Settings not found leave their cached entries unchanged.
    enabled?.let {
        holder.configCache().updateValue(ConfigCache.SESSIONS_ENABLED, it)
    }
    timeout?.let {
        holder.configCache().updateValue(ConfigCache.SESSION_TIMEOUT, it)
    }
    rate?.let {
        holder.configCache().updateValue(ConfigCache.SAMPLING_RATE, it)
    }
    // 86400 is used when no cache duration is configured
    holder.configCache().updateValue(ConfigCache.CACHE_DURATION, cacheDuration ?: 86400)
    // Wall-clock milliseconds, written on every call even when nothing was read.
    holder.configCache().updateValue(ConfigCache.CACHE_UPDATED_TIME, System.currentTimeMillis())
}
