/*
 * Wraps an org.json JSONObject so callers can read and write typed values by key. Every method
 * except isEmpty synchronizes on the wrapped object itself. Sharing is possible: the JSONObject
 * constructor and the nested-object getters keep the same instance, so writes through one wrapper
 * show up in the others and in the parent. Strict getters throw JSONException on a missing or
 * mistyped key. Lenient getters return a default, zero, an empty string or null instead. Nested
 * arrays come back wrapped in CallbackHolder and nested objects in AdParams.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdParams {
    /**
     * Public, so outside code can also reach the JSONObject. The lock used here is this same
     * instance, so only outside code that synchronizes on it is ordered against these methods.
     */
    public final JSONObject json;

    public AdParams() {
        this.json = new JSONObject();
    }

    public AdParams(final String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
    }

    /**
     * Builds a new JSONObject from the map's entries.
     */
    public AdParams(final HashMap map) {
        this.json = new JSONObject(map);
    }

    /**
     * Keeps the given object as is, so this wrapper and the caller share its contents and its
     * lock.
     */
    public AdParams(final JSONObject json) {
        this.json = json;
    }

    /**
     * The arguments come value first, then key, which is the reverse of putInt. The has check and
     * the put run under one lock, so two threads racing on the same key get exactly one true. When
     * the key is already present, even with a JSON null, this returns false and leaves the value
     * unchanged.
     */
    public final boolean putIntIfAbsent(final int value, final String key) throws JSONException {
        synchronized (this.json) {
            if (this.json.has(key)) {
                return false;
            }
            this.json.put(key, value);
        }
        return true;
    }

    /**
     * optInt coerces numbers and numeric strings. For example, "7" gives 7 and 7.9 gives 7, while
     * a missing or non-numeric value gives defaultValue.
     */
    public final int getIntOrDefault(final String key, final int defaultValue) {
        synchronized (this.json) {
            return this.json.optInt(key, defaultValue);
        }
    }

    public final void putString(final String key, final String value) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, value);
        }
    }

    /**
     * Removes all the keys under a single lock, so no reader sees a batch that is only partly
     * removed. Absent keys are ignored.
     */
    public final void removeKeys(final String[] keys) {
        synchronized (this.json) {
            for (final String str : keys) {
                this.json.remove(str);
            }
        }
    }

    /**
     * Scans every key in turn, so it takes time in proportion to the key count. It matches only an
     * exact string, and a null key throws NullPointerException.
     */
    public final boolean hasKey(final String key) {
        synchronized (this.json) {
            final Iterator keys = this.json.keys();
            while (keys.hasNext()) {
                if (key.equals(keys.next())) {
                    return true;
                }
            }
            return false;
        }
    }

    public final void putInt(final String key, final int value) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, value);
        }
    }

    public final int getInt(final String key) throws JSONException {
        synchronized (this.json) {
            return this.json.getInt(key);
        }
    }

    /**
     * Runs without taking the lock. A wrapper returned empty by getObjectOrEmpty reports true.
     */
    public final boolean isEmpty() {
        return this.json.length() == 0;
    }

    /**
     * Throws JSONException when the key is missing or not an array, where getArrayOrNull returns
     * null instead.
     */
    public final CallbackHolder getArray(final String key) throws JSONException {
        synchronized (this.json) {
            return new CallbackHolder(this.json.getJSONArray(key));
        }
    }

    public final String getString(final String key) throws JSONException {
        synchronized (this.json) {
            return this.json.getString(key);
        }
    }

    /**
     * Each value goes through getStringOrEmpty, so numbers, booleans and nested objects become
     * their string forms; for example, {"n":3} maps "n" to "3". The whole scan holds the lock, so
     * the map is one consistent snapshot.
     */
    public final HashMap toMap() {
        final HashMap<Object, String> hashMap = new HashMap<Object, String>();
        synchronized (this.json) {
            final Iterator keys = this.json.keys();
            while (keys.hasNext()) {
                final String str = (String) keys.next();
                hashMap.put(str, this.getStringOrEmpty(str));
            }
            return hashMap;
        }
    }

    /**
     * Gives false when the key is missing. optBoolean also accepts the strings "true" and "false"
     * in any case.
     */
    public final boolean getBoolean(final String key) {
        synchronized (this.json) {
            return this.json.optBoolean(key);
        }
    }

    public final int getIntOrZero(final String key) {
        synchronized (this.json) {
            return this.json.optInt(key);
        }
    }

    /**
     * Returns null rather than throwing when the key is missing or its value can't be read as an
     * int. The lock is already released when the catch runs.
     */
    public final Integer getIntOrNull(final String key) {
        try {
            synchronized (this.json) {
                return this.json.getInt(key);
            }
        } catch (JSONException ex) {
            return null;
        }
    }

    public final CallbackHolder getArrayOrNull(final String key) {
        synchronized (this.json) {
            final JSONArray optJSONArray = this.json.optJSONArray(key);
            CallbackHolder record;
            if (optJSONArray != null) {
                record = new CallbackHolder(optJSONArray);
            } else {
                record = null;
            }
            return record;
        }
    }

    /**
     * A missing or non-object value yields a fresh wrapper that isn't attached to this object, so
     * puts on it never reach the parent. When the object is found it is shared, so puts on it do
     * reach the parent.
     */
    public final AdParams getObjectOrEmpty(final String key) {
        synchronized (this.json) {
            final JSONObject optJSONObject = this.json.optJSONObject(key);
            AdParams adParams;
            if (optJSONObject != null) {
                adParams = new AdParams(optJSONObject);
            } else {
                adParams = new AdParams();
            }
            return adParams;
        }
    }

    /**
     * An explicit JSON null and a missing key both give Java null. Any other stored value is
     * returned as it is, such as an Integer, String, JSONObject or JSONArray.
     */
    public final Object getValue(final String s) {
        synchronized (this.json) {
            if (this.json.isNull(s)) {
                return null;
            }
            return this.json.opt(s);
        }
    }

    /**
     * Unlike getObjectOrEmpty, this gives null when the key is missing or the value isn't an
     * object.
     */
    public final AdParams getObjectOrNull(final String key) {
        synchronized (this.json) {
            final JSONObject optJSONObject = this.json.optJSONObject(key);
            AdParams adParams;
            if (optJSONObject != null) {
                adParams = new AdParams(optJSONObject);
            } else {
                adParams = null;
            }
            return adParams;
        }
    }

    /**
     * Returns "" when the key is missing.
     */
    public final String getStringOrEmpty(final String key) {
        synchronized (this.json) {
            return this.json.optString(key);
        }
    }

    public final void remove(final String key) {
        synchronized (this.json) {
            this.json.remove(key);
        }
    }

    @Override
    public final String toString() {
        // Serializes under the lock, so a writer using these methods can't change the object
        // partway through the output.
        synchronized (this.json) {
            return this.json.toString();
        }
    }
}
