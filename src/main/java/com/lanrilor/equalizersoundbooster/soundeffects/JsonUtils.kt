/*
 * Wraps JSONObject.put in a try block whose JSONException handler does nothing, so callers never
 * have to catch it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import org.json.JSONException
import org.json.JSONObject

/**
 * JSON helpers of the OM SDK payloads; a value JSONObject refuses (such as NaN) is left out.
 */
object JsonUtils {
    @JvmStatic
    fun put(json: JSONObject, key: String, value: Any?) {
        try {
            json.put(key, value)
        } catch (ignored: JSONException) {
        }
    }
}
