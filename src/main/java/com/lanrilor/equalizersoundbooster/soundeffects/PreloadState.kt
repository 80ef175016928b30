package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A fresh, empty preload state.
 */
class PreloadState
