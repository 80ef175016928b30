/*
 * Reads the DataStore's first emitted value and hands its toPreferences result to the owner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.collections.toMutableMap
import kotlinx.coroutines.flow.first

suspend fun StateRefreshCoroutine(owner: SuspendOwner) {
    val preferences = owner.dataStore.data.first()
    owner.updatePreferences(preferences.toPreferences())
}
