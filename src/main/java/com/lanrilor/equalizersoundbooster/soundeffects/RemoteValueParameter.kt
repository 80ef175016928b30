/*
 * Base for a remote config value under remoteKey that keeps a LayoutVariant default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

abstract class RemoteValueParameter(remoteKey: String, @JvmField val defaultValue: LayoutVariant) : RemoteConfigValue(remoteKey, 0)
