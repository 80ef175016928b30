package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The app's remote config. Remote config isn't served here and nothing is fetched, so every key
 * reads as having no remote value (an empty string) and the stores keep their defaults.
 */
class RemoteConfigInstance private constructor() {

    fun getString(key: String): String = ""

    fun getBoolean(key: String): Boolean = false

    fun getLong(key: String): Long = 0L

    companion object {
        private val instance = RemoteConfigInstance()

        @JvmStatic
        fun getInstance(): RemoteConfigInstance = instance
    }
}
