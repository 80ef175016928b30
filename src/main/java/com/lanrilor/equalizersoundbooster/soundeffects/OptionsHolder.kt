package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Tells whether the device can reach the network now (Coil's connectivity checker role); the HTTP
 * fetcher is handed one, built per context by OptionsFactory.
 */
interface OptionsHolder {
    fun isOnline(): Boolean
}
