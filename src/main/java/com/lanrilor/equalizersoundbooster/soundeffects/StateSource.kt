package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Marks a holder of session state; the tree reads no members through it.
 */
interface StateSource
