/*
 * Opens a private SharedPreferences file for each Firebase app's heart-beat records.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The heart-beat store of a Firebase app: its own preferences file, named after the app's
 * persistence key.
 */
public final class StringContextService {
    public final SharedPreferences preferences;

    public StringContextService(Context context, String persistenceKey) {
        // The persistence key is appended to a fixed prefix, so each key gets its own file;
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }
}
