package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An event a PlaybackViewModel hands to its collectors.
 */
open class PlaybackEvent
