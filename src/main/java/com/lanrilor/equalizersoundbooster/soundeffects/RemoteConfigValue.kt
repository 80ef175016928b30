package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A value the app reads from remote config under [key]; the splash keeps the fetched value in
 * preferences under the same key.
 */
abstract class RemoteConfigValue(val key: String, kind: Int)
