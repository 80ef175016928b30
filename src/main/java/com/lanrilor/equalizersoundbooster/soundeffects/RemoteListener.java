/*
 * Returns the private shared preferences file the messaging code keeps its flags in, opened from
 * the application context where there is one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The messaging client's own preferences file (e.g. whether proxied notifications were set up).
 */
public final class RemoteListener {
    public static SharedPreferences getMessagingPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        // getApplicationContext may return null, and then the given context itself opens the file.
        if (appContext != null) {
            context = appContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
