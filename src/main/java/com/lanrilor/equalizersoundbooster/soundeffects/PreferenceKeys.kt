/*
 * Reading or writing with valueKey addresses the String entry stored under the name value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * DataStore key of the single string value that preferenceWriter stores.
 */
object PreferenceKeys {
    val valueKey = stringPreferencesKey("value")
}
