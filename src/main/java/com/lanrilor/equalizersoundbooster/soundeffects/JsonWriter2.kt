/*
 * Creates a new JSONObject on each call and fills the four integer keys x, y, width and height
 * from its arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import org.json.JSONObject

/** Builds the JSON objects the ad views report, such as a view's on-screen bounds. */
object JsonWriter2 {
    @JvmStatic
    fun boundsJson(x: Int, y: Int, width: Int, height: Int): JSONObject {
        val json = JSONObject()
        json.put("x", x)
        json.put("y", y)
        json.put("width", width)
        json.put("height", height)
        return json
    }
}
