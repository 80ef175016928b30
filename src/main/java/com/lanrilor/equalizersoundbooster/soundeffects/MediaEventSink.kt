/*
 * One callback that takes an int event type and a payload that may be null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable

/**
 * Receives an event of a given type with its payload.
 */
interface MediaEventSink {
    fun onEvent(eventType: Int, event: Serializable?)
}
