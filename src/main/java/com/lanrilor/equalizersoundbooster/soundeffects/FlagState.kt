package com.lanrilor.equalizersoundbooster.soundeffects

/** A state that carries one on/off flag, read by MappingCollector's IS_PREMIUM kind. */
class FlagState(val flag: Boolean)
