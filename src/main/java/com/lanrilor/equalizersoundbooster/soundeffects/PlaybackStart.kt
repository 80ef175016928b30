package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The start of playback, carrying the event that started it.
 */
class PlaybackStart(val event: PlaybackEvent) : PlaybackEvent()
