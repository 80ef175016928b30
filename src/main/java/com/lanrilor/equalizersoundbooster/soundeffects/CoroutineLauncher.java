/*
 * Write and read helpers around the JSON of an AdParams. Each put catches JSONException, logs the
 * key (and the value where there is one) and returns false, so a failed write never reaches the
 * caller as an exception. Most writes lock the params' json object, which orders them with other
 * code that locks it. merge builds a new object, and getArray and parseAdParams never return null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Iterator;

/**
 * Static helpers that write into an AdParams for the ad controller's messages. A failed write is
 * logged and reported as false instead of thrown.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static boolean putString(AdParams params, String key, String value) {
        try {
            params.putString(key, value);
            return true;
        } catch (JSONException e) {
            StringFormatter.log(0, 0, "JSON error in putString(): " + e + " with key: " + key + " and value: " + value, true);
            return false;
        }
    }

    public static boolean putBoolean(AdParams params, String key, boolean value) {
        try {
            synchronized (params.json) {
                // Android's JSONObject rejects a null key with JSONException, which lands in the
                // catch below and gives false.
                params.json.put(key, value);
            }
            return true;
        } catch (JSONException e) {
            StringFormatter.log(0, 0, "JSON error in putBoolean(): " + e + " with key: " + key + " and value: " + value, true);
            return false;
        }
    }

    /** Takes the value before the params, as AdParams.putIntIfAbsent does. */
    public static boolean putInt(int value, AdParams params, String key) {
        try {
            params.putInt(key, value);
            return true;
        } catch (JSONException e) {
            StringFormatter.log(0, 0, "JSON error in putInt(): " + e + " with key: " + key + " and value: " + value, true);
            return false;
        }
    }

    /** The array is stored as the JSONArray the holder wraps, so later appends show through. */
    public static boolean putArray(AdParams params, String key, CallbackHolder array) {
        try {
            synchronized (params.json) {
                // The delegate must be a JSONArray, or the cast throws before the put is made.
                params.json.put(key, (JSONArray) array.delegate);
            }
            return true;
        } catch (JSONException e) {
            StringFormatter.log(0, 0, "JSON error in putArray(): " + e + " with key: " + key, true);
            return false;
        }
    }

    public static boolean putObject(AdParams params, String key, AdParams value) {
        try {
            synchronized (params.json) {
                params.json.put(key, value.json);
            }
            return true;
        } catch (JSONException e) {
            StringFormatter.log(0, 0, "JSON error in putObject(): " + e + " with key: " + key, true);
            return false;
        }
    }

    /**
     * The JSON text as an AdParams. Text that is no JSON object is logged (with source, when
     * given) and gives an empty AdParams.
     */
    public static AdParams parseAdParams(String json, String source) {
        try {
            return new AdParams(json);
        } catch (JSONException e) {
            // With source "init" the log reads "init: JSON parse error: ..."; with a null source
            // the prefix is left out.
            StringFormatter.log(0, 0, (source != null ? source + ": " : "") + "JSON parse error: " + e, true);
            return new AdParams();
        }
    }

    /** A missing or non-array value gives an empty array, so callers can iterate without a check. */
    public static CallbackHolder getArray(AdParams params, String key) {
        CallbackHolder array = params.getArrayOrNull(key);
        // The fallback holder is not stored in params, so appending to it leaves params unchanged.
        return array != null ? array : new CallbackHolder(new JSONArray());
    }

    /**
     * A new AdParams holding every entry of first, then every entry of second; a key in both keeps
     * second's value. Neither argument is changed.
     */
    public static AdParams merge(AdParams first, AdParams second) {
        AdParams merged = new AdParams();
        // Sources are walked first then second, each under its own lock, so second's put
        // overwrites a shared key: {a:1, b:2} and {b:3} give {a:1, b:3}. A null source is skipped.
        for (AdParams source : new AdParams[]{first, second}) {
            if (source == null) {
                continue;
            }
            synchronized (source.json) {
                Iterator<String> keys = source.json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        // Values are stored as the same objects, so a nested object or array is
                        // shared between the merged result and its source.
                        merged.json.put(key, source.json.get(key));
                    } catch (JSONException e) {
                        // A failure to read any key throws away everything merged so far and
                        // returns an empty AdParams.
                        return new AdParams();
                    }
                }
            }
        }
        return merged;
    }
}
