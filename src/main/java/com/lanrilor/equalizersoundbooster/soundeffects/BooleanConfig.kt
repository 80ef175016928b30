/*
 * A remote config entry that carries a boolean flag and passes its key with 0 to
 * RemoteConfigValue.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

abstract class BooleanConfig(
    remoteKey: String,
    val enabled: Boolean,
) : RemoteConfigValue(remoteKey, 0)
