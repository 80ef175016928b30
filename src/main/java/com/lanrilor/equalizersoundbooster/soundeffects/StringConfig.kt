/*
 * Abstract remote config entry built from a key and 0; value returns a constant and never reads
 * the key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

abstract class StringConfig(remoteKey: String) :
    RemoteConfigValue(remoteKey, 0) {
    val value: String
        get() = ""
}
