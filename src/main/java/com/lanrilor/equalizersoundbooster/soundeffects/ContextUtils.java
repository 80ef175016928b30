/*
 * Reads a string from the file named by the package name plus "_preferences", the default
 * preferences file; a missing key gives null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * Strings the app keeps by key in its default preferences file, opened in the given mode.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static String getStringByKey(Context context, int mode, String key) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", mode).getString(key, null);
    }
}
