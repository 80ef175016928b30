/*
 * Serializes data to JSON and overwrites the whole session file on each save; runCatching drops
 * any write failure silently, so callers never learn that a save failed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

/**
 * The crash reporter's user data of a session, as JSON files in the session's directory: custom
 * keys (keys, or internal-keys for the reporter's own) and the rollouts state.
 */
class UserDataStore(@JvmField val fileManager: FileStore) {
    companion object {
        @JvmField
        val charset: Charset = Charsets.UTF_8
    }

    fun saveMap(sessionId: String, keys: Map<*, *>, isInternal: Boolean) {
        val file = fileManager.getSessionFile(sessionId, if (isInternal) "internal-keys" else "keys")
        // Keys become strings with toString, so a null key becomes "null" and keys with equal
        // string forms collapse into one, the last one winning.
        runCatching { file.writeText(JSONObject(keys.mapKeys { it.key.toString() }).toString(), charset) }
    }

    fun saveList(sessionId: String, rollouts: List<*>) {
        val file = fileManager.getSessionFile(sessionId, "rollouts-state")
        runCatching { file.writeText(JSONObject().put("rolloutsState", JSONArray(rollouts)).toString(), charset) }
    }
}
