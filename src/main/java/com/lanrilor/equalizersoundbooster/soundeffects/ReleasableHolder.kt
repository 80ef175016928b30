package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds a resource that is released when its holder is done with it.
 */
class ReleasableHolder(@JvmField val resource: Releasable)
