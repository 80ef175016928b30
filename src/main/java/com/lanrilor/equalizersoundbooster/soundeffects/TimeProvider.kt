package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The clock the crash-report settings are read against.
 */
interface TimeProvider
