/*
 * Copies remote config values into SharedPreferences and reads them back with defaults. Subclasses
 * name the main preferences file, which savePreference and the getters use, while saveRemoteConfig
 * and getRemoteStringPreference use one fixed file. Each config object supplies a key and a
 * default, and every read falls back to that default when the remote call throws or the stored
 * string is blank.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import androidx.core.content.edit

abstract class PreferencesStore {

    /**
     * Must be assigned before any other member is used; until then, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    constructor() {
        LruCache<String, Any>(Int.MAX_VALUE)
    }

    // Does not create the cache that the no-argument constructor creates
    constructor(i: Int)

    abstract fun getPreferenceName(): String

    /**
     * Looked up anew on every access, from the file named by getPreferenceName, in private mode.
     */
    open val preferences: SharedPreferences
        get() = application.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE)

    open fun savePreference(remoteConfig: RemoteConfigInstance, config: RemoteConfigValue) {

        // A getString that throws counts as having a value, so the typed write still runs; only an
        // empty string that is read successfully skips saving entirely.
        val hasRemoteValue = runCatching { remoteConfig.getString(config.key).length > 0 }
            .getOrDefault(true)

        if (!hasRemoteValue) {
            return
        }

        preferences.edit {
            // The edit block is applied even when the config type matches no branch, in which case
            // it writes nothing.
            when (config) {
                is BooleanConfig -> putBoolean(
                    config.key,
                    runCatching { remoteConfig.getBoolean(config.key) }
                        .getOrDefault(config.enabled)
                )

                is StringConfig -> putString(
                    config.key,
                    runCatching { remoteConfig.getString(config.key) }
                        .getOrDefault(config.value)
                )

                is LongConfig -> putLong(
                    config.key,
                    runCatching { remoteConfig.getLong(config.key) }
                        .getOrDefault(config.defaultValue)
                )

                is RemoteValueParameter -> putString(
                    config.key,
                    runCatching { remoteConfig.getString(config.key) }
                        .getOrDefault(config.defaultValue.remoteValue)
                )

                else -> Unit
            }
        }
    }

    open fun getRemoteStringPreference(config: StringConfig): String {
        val prefs = application.getSharedPreferences(
            "vsl_billing_remote_config",
            Context.MODE_PRIVATE
        )
        // A missing key and a stored blank or whitespace-only string both yield config.value; for
        // example, a stored "  " returns the default.
        return prefs.getString(config.key, config.value)
            ?.takeIf { it.isNotBlank() }
            ?: config.value
    }

    open fun saveRemoteConfig(config: RemoteConfigInstance, keyConfig: RemoteConfigValue) {
        val hasRemoteValue = runCatching { config.getString(keyConfig.key).length > 0 }
            .getOrDefault(true)

        if (!hasRemoteValue) {
            return
        }

        application.getSharedPreferences(
            "vsl_billing_remote_config",
            Context.MODE_PRIVATE
        ).edit {
            // Only AiLibraryRemoteFlag and StringConfig are written here; any other type is
            // skipped, while savePreference handles four types.
            when (keyConfig) {
                is AiLibraryRemoteFlag -> putBoolean(
                    keyConfig.key,
                    runCatching { config.getBoolean(keyConfig.key) }
                        .getOrDefault(keyConfig.enabled)
                )

                is StringConfig -> putString(
                    keyConfig.key,
                    runCatching { config.getString(keyConfig.key) }
                        .getOrDefault(keyConfig.value)
                )

                else -> Unit
            }
        }
    }

    open fun getStringPreference(config: StringConfig): String {

        val prefs = preferences

        return prefs.getString(config.key, config.value)?.takeIf { it.isNotBlank() }
            ?: config.value
    }

    open fun getBooleanPreference(config: BooleanConfig): Boolean {
        // Returns config.enabled when the key is absent from the main file.
        return preferences.getBoolean(config.key, config.enabled)
    }

}
