/*
 * register overwrites any method already stored under the same name, and the public map can also
 * be read directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Log methods by their bridge name ("Log.public.info", ...), as BoundarySettingBinding registers them.
 */
object LogMethodRegistry {
    @JvmField
    val methods = HashMap<String, LogMethod>()

    @JvmStatic
    fun register(name: String, method: LogMethod) {
        methods[name] = method
    }
}
