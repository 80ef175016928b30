package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A draw scope's transform: inset, translate and scale about a pivot change where later drawing
 * lands.
 */
interface TransformReceiver
