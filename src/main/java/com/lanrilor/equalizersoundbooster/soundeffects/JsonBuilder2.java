/*
 * Passes a key and value straight to JsonUtils.put, so a JSONException from JSONObject never
 * reaches the caller.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONObject;

/**
 * The video-ad OM session's JSON put: JsonUtils.put under the name that session's code calls.
 */
public final class JsonBuilder2 {
    private JsonBuilder2() {
    }

    public static void put(JSONObject json, String key, Object value) {
        JsonUtils.put(json, key, value);
    }
}
