package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A value the first-open screens read from remote config, under [remoteKey]. The fetched value is
 * kept in the template's preferences under [preferenceKey].
 */
abstract class RemoteConfigValue(val remoteKey: String, kind: Int) {
    val preferenceKey: String
        get() = remoteKey
}
