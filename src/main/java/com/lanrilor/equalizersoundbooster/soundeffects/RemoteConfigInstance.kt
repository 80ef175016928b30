/*
 * Holds the process-wide remote-config singleton: two task stores sharing an inline executor, two
 * listener slots, fixed default getters, and a JSON helper for experiment arrays.
 */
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

    // The fetched record waiting to be activated.
    @JvmField
    val pendingStore = TaskStore(callbackExecutor)

    // Set by whoever subscribes to rollout changes (an AdSessionHelper) and to experiments; nobody
    // does while nothing is fetched.
    @JvmField
    var sessionHelper: Any? = null

    @JvmField
    var configListener: ExperimentsListener? = null

    fun getString(key: String): String = ""

    /**
     * In the same way, booleans always read false and longs read 0, whatever the key.
     */
    fun getBoolean(key: String): Boolean = false

    fun getLong(key: String): Long = 0L

    companion object {
        // Each experiment object of the array as a map of its fields, values as strings.
        @JvmStatic
        @Throws(org.json.JSONException::class)
        fun fromJsonArray(experiments: org.json.JSONArray): List<Map<String, String>> =
            (0 until experiments.length()).map { i ->
                val experiment = experiments.getJSONObject(i)
                // Non-string values come back in string form and keys keep their iteration order;
                // an empty array yields an empty list, and an element that is not an object throws
                // JSONException.
                experiment.keys().asSequence().associateWith { experiment.getString(it) }
            }

        /**
         * Built eagerly when the companion loads; getInstance always returns this one object.
         */
        private val instance = RemoteConfigInstance()

        @JvmStatic
        fun getInstance(): RemoteConfigInstance = instance
    }
}
