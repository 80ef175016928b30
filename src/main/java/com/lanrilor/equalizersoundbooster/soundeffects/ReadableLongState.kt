package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A state holding a Long.
 */
interface ReadableLongState
