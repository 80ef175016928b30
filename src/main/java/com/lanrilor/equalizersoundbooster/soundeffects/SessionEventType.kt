/*
 * Has a single value, so every event is a session start.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The kind of a session event.
 */
enum class SessionEventType {
    SESSION_START
}
