/*
 * A mutable time value that subclasses extend. The secondary constructor sets timeout only after
 * the primary constructor has run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An event a PlaybackViewModel hands to its collectors.
 */
open class PlaybackEvent() {
    /** When the event was raised (the value the playback loop passes in); 0 when not given. */
    var timeout: Long = 0L

    constructor(timeout: Long) : this() {
        this.timeout = timeout
    }
}
