package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The preferences DataStore that PreferenceRepository keeps. */
typealias PreferenceStore = DataStore<Preferences>
