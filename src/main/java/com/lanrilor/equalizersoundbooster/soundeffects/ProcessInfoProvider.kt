package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Marks a class that tells about the app's running processes (MediaPlayerHelper).
 */
interface ProcessInfoProvider
