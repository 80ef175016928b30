/*
 * A DataStore edit block that writes one string into the mutable preferences it is handed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit step that writes value into the preferences, through preferenceWriter.
 */
class StoreValueBlock(val value: String, completion: Continuation<Any?>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Runs inside DataStore's edit, so the write is saved only when the whole edit completes.
        preferences.preferenceWriter(value)
    }
}
