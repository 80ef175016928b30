/*
 * Stores the given string under PreferenceKeys.valueKey in mutable DataStore preferences.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.preferences.core.MutablePreferences

inline fun MutablePreferences.preferenceWriter(value: String) {
    this[PreferenceKeys.valueKey] = value
}
