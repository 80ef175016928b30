package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Marks a callback handed to a preloaded ad or a background task; no members are called through it.
 */
interface PreloadCallback
