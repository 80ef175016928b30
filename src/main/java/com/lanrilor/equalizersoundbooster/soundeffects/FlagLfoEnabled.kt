package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote switch that goes with the splash banner flags (the banner and its multi-id list need it
 * on). The remote key is not in the tree; this one is made from the name. Defaults to on.
 */
object FlagLfoEnabled : BooleanConfig("lfo_enabled", true)
