/*
 * Converts a wrapped JSON array, entry by entry through getStringAt, into a String array of the
 * same length.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Reads a JSON array of the event database config as plain strings.
 */
public final class JsonArrays {

    /**
     * Each entry in its string form; a non-string entry gives its JSON text, a missing one "".
     */
    public static String[] toStringArray(CallbackHolder array) {
        // The wrapper's delegate must be an org.json.JSONArray for this cast to hold. An empty
        // array gives an empty String array.
        int length = ((org.json.JSONArray) array.delegate).length();
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            strings[i] = array.getStringAt(i);
        }
        return strings;
    }
}
