package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Marks a text-style set; the tree reads no members of it.
 */
interface Typography
