package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Base of the nodes of a vector image: groups (VectorPath) and paths (TextLayoutConfig).
 */
abstract class VectorNode
