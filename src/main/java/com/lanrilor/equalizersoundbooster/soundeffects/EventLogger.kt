/*
 * A single method, so any transport can be plugged in.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Sends session events to the event transport.
 */
interface EventLogger {
    fun log(event: SessionEventEnvelope)
}
