package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The instances a recompose scope tracks, each with the token it was read under.
 */
interface InstanceTokenMap
