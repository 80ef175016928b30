/*
 * Defines a remote config value with key "enable_ai_library" and 1, whose enabled is always true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

abstract class AiLibraryRemoteFlag : RemoteConfigValue("enable_ai_library", 1) {
    val enabled: Boolean = true

}
