// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): JSON helpers.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray value = json != null ? json.optJSONArray(key) : null;
        return value != null ? value : fallback;
    }
}
