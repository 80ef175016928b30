package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a draw scope draws for.
 */
interface DrawOwner
