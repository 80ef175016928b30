package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Marks a helper role; the tree reads no members through it.
 */
interface HelperCapability
