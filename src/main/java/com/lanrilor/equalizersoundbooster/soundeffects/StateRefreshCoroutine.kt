package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.collections.toMutableMap

/**
 * Copies the first emitted preferences into a new StoredPreferences for owner.
 */
suspend fun StateRefreshCoroutine(owner: SuspendOwner) {
    val preferences = FlowUtils.first(owner.dataStore.data) as StoredPreferences
    owner.updatePreferences(StoredPreferences(preferences.asMap().toMutableMap(), true))
}
