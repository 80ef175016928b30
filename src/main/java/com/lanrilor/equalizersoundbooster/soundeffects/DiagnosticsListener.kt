/*
 * Takes an integer result code and an optional serializable payload.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable

/**
 * Receives the result code of a profile install, with optional details.
 */
interface DiagnosticsListener {
    fun onResultReceived(i: Int, obj: Serializable?)
}
