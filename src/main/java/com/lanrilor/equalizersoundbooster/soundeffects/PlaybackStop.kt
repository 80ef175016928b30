package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The end of playback without a start, carrying the event that was pending.
 */
class PlaybackStop(val event: PlaybackEvent) : PlaybackEvent()
