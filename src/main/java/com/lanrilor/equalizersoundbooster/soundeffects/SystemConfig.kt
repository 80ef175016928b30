package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The system-bar settings of the first-open screens; the splash saves them as JSON in the
 * first-open preferences.
 */
class SystemConfig
