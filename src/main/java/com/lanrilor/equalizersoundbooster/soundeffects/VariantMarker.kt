package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Passed to a constructor only to pick that overload; carries nothing.
 */
class VariantMarker
