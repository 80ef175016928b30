/*
 * Delegates a single JSONObject put to JsonUtils.put, which swallows the JSONException a rejected
 * value would raise.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONObject;

/**
 * The native-ad OM session's JSON put: JsonUtils.put under the name that session's code calls.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static void put(JSONObject json, String key, Object value) {
        JsonUtils.put(json, key, value);
    }
}
