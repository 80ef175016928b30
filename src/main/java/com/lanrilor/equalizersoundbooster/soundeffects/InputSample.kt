package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One pointer in one input event. Positions are packed two-float offsets, local and on screen.
 */
class InputSample(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val screenPosition: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: List<*>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long
)
