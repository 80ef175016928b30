/*
 * Has no failure method, so only a successful initialization reaches it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Told when an ad SDK has finished initializing.
 */
interface SdkInitCallback {
    fun onInitializeSuccess()
}
