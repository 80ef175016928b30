/*
 * Converts pixel bounds to dp using the system display density.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.res.Resources
import org.json.JSONObject

/**
 * A view's position and size on screen as JSON, in density-independent pixels.
 */
object BoundsJson {
    @JvmStatic
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject {
        val density = Resources.getSystem().displayMetrics.density
        val json = JSONObject()
        // Each value is pixels divided by density; for example, x of 300 at density 2.0 becomes
        // 150.0.
        json.put("x", x / density)
        json.put("y", y / density)
        json.put("width", width / density)
        json.put("height", height / density)
        return json
    }
}
