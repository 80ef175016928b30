package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The app's remote config. Remote config isn't served here and nothing is fetched, so every key
 * reads as having no remote value (an empty string) and the stores keep their defaults.
 */
class RemoteConfigInstance private constructor() {

    // Continuations of the record store run on the thread that finishes the step before them.
    @JvmField
    val callbackExecutor: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    // The active record's store (empty: nothing is fetched).
    @JvmField
    val taskStore = TaskStore(callbackExecutor)

    fun getString(key: String): String = ""

    fun getBoolean(key: String): Boolean = false

    fun getLong(key: String): Long = 0L

    companion object {
        private val instance = RemoteConfigInstance()

        @JvmStatic
        fun getInstance(): RemoteConfigInstance = instance
    }
}
