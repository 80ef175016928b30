/*
 * Any Context reaches the same store through the preferenceStore extension; the
 * preferencesDataStore delegate resolves it against the application context and keeps one instance
 * per process, in a file named after preference_repository.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preference repository on a Context; its values live in one preferences DataStore.
 */
class PreferenceRepository(val context: Context) {
    companion object {
        /** Gives each Context's application the one DataStore of the repository. */
        val dataStoreDelegate = preferencesDataStore(name = "preference_repository")
    }
}

/** The repository's DataStore, reached from any Context. */
val Context.preferenceStore: PreferenceStore by PreferenceRepository.dataStoreDelegate
