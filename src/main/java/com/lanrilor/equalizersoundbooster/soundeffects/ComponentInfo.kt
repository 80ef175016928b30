/*
 * Reads one component from JSON: class_name is required and throws if missing, index defaults to
 * -1, other numbers default to 0 and strings to empty.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import org.json.JSONObject

class ComponentInfo(component: JSONObject) {
    val className = component.getString("class_name")
    val index = component.optInt("index", -1)
    val id = component.optInt("id")
    val text = component.optString("text")
    val tag = component.optString("tag")
    val description = component.optString("description")
    val hint = component.optString("hint")
    val matchBitmask = component.optInt("match_bitmask")
}
