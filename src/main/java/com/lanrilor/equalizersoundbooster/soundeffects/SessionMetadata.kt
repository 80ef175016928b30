package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The app and device a session event comes from.
 */
data class SessionMetadata(
    val appId: String,
    val packageName: String,
    val versionName: String,
    val deviceModel: String,
    val osVersion: String
)
