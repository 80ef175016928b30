/*
 * A HashMap with String keys whose typed getters never throw on absent or mistyped values. Any
 * Number is truncated by toInt, and only the Boolean true reads as true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Log settings by key (send_level, print_level, log_private); missing keys read as 0 / false.
 */
class LogConfig : HashMap<String, Any?>() {
    fun getInt(key: String): Int = (get(key) as? Number)?.toInt() ?: 0

    fun getBoolean(key: String): Boolean = get(key) == true

    /** The nested config under key (one per log module id); an empty one when there is none. */
    fun getObject(key: String): LogConfig = get(key) as? LogConfig ?: LogConfig()
}
