/*
 * One-method interface; each implementer decides what refreshing its bindings does.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A client that rebinds what it serves when asked, e.g. after a video preload was requested.
 */
interface ReferrerClient {
    fun refreshBindings()
}
