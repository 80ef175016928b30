package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What is kept of a pointer between events: when it was seen, where on screen, and whether it
 * was down.
 */
class InputSnapshot(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)
