package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A record that may carry the time it was made.
 */
class TimedRecord(val timestamp: Long?)
