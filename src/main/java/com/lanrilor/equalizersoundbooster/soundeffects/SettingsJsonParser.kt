/*
 * Turns settings JSON into a SessionConfig, given a time provider.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import org.json.JSONObject

/**
 * Builds the crash-report settings from their JSON.
 */
interface SettingsJsonParser {
    fun parseConfig(timeProvider: TimeProvider, json: JSONObject): SessionConfig
}
