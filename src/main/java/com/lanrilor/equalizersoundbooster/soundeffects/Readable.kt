package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A state whose value can be read.
 */
interface Readable
