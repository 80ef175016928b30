package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Log settings by key (send_level, print_level, log_private); missing keys read as 0 / false.
 */
class LogConfig : HashMap<String, Any?>() {
    fun getInt(key: String): Int = (get(key) as? Number)?.toInt() ?: 0

    fun getBoolean(key: String): Boolean = get(key) == true
}
