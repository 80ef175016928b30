package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote config entry carrying a Long, with its default.
 */
abstract class LongConfig(key: String, val defaultValue: Long) : RemoteConfigValue(key, 0)
