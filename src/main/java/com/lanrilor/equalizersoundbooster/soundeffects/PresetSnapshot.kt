package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A MultiStateHolder's size and preset, copied at one moment.
 */
class PresetSnapshot(val size: Int, val preset: Preset)
