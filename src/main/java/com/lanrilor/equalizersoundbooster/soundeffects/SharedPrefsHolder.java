/*
 * A mutable slot for the preferences file.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.SharedPreferences;

/**
 * Holds the preferences file AppPrefs opens, set once after it is made.
 */
public final class SharedPrefsHolder {
    /**
     * Null until it is assigned, and no lock guards the write or the reads.
     */
    public SharedPreferences sharedPreferences;
}
