/*
 * Mutable state for one clickable: a single timestamp in milliseconds, starting at 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remembered by a clickable so that taps close after a handled one are dropped; holds the time of
 * the last handled tap.
 */
class MultipleEventsCutter {
    var lastEventTimeMs: Long = 0L
}
