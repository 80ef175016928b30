/*
 * Opens the shared preferences file app_local_sp, wraps it in a SharedPrefsHolder and keeps the
 * context beside it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

public final class AppPrefs {
    public final SharedPrefsHolder preferences;
    public final Context context;

    public AppPrefs(Context context) {
        this.context = context;
        SharedPrefsHolder container = new SharedPrefsHolder();
        // Mode 0 is MODE_PRIVATE.
        container.sharedPreferences = context.getSharedPreferences("app_local_sp", 0);
        this.preferences = container;
    }
}
